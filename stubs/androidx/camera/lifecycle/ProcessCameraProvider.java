// Replacement for androidx.camera.lifecycle.ProcessCameraProvider (CameraX is not served): binds a
// Preview to Android's camera (android.hardware.Camera) for as long as a lifecycle lives.
package androidx.camera.lifecycle;

import android.content.Context;
import android.hardware.Camera.CameraInfo;
import android.view.SurfaceHolder;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Opens the chosen camera and shows its preview. */
public final class ProcessCameraProvider {
  private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
  private android.hardware.Camera opened;

  private ProcessCameraProvider() {}

  /** The provider, at once ready. */
  public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
    return new ListenableFuture<ProcessCameraProvider>() {
      @Override
      public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
      }

      @Override
      public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
      }

      @Override
      public boolean isCancelled() {
        return false;
      }

      @Override
      public boolean isDone() {
        return true;
      }

      @Override
      public ProcessCameraProvider get() {
        return INSTANCE;
      }

      @Override
      public ProcessCameraProvider get(long timeout, TimeUnit unit) {
        return INSTANCE;
      }
    };
  }

  /**
   * Opens the camera whose lens faces as the selector asks and starts its preview on the
   * Preview's surface; the camera closes when the owner is destroyed.
   */
  public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, Preview preview) {
    int facing = selector.getLensFacing() == CameraSelector.LENS_FACING_FRONT
        ? CameraInfo.CAMERA_FACING_FRONT : CameraInfo.CAMERA_FACING_BACK;
    int id = -1;
    CameraInfo info = new CameraInfo();
    for (int i = 0; i < android.hardware.Camera.getNumberOfCameras() && id < 0; i++) {
      android.hardware.Camera.getCameraInfo(i, info);
      id = info.facing == facing ? i : -1;
    }
    if (id < 0) {
      throw new IllegalArgumentException("No camera matches the selector");
    }
    android.hardware.Camera camera = android.hardware.Camera.open(id);
    opened = camera;
    if (preview.getSurfaceProvider() != null) {
      SurfaceHolder holder = preview.getSurfaceProvider().getSurfaceHolder();
      try {
        camera.setPreviewDisplay(holder);
      } catch (IOException e) {
        throw new IllegalStateException(e);
      }
    }
    camera.startPreview();
    owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
      if (event == Lifecycle.Event.ON_DESTROY && opened == camera) {
        unbindAll();
      }
    });
    return new Camera() {};
  }

  /** Stops the preview and closes the camera. */
  public void unbindAll() {
    if (opened != null) {
      opened.stopPreview();
      opened.release();
      opened = null;
    }
  }
}
