// Replacement for androidx.camera.core.Preview (CameraX is not served): the preview use case,
// whose frames go to the surface of a SurfaceProvider (a PreviewView).
package androidx.camera.core;

import android.view.SurfaceHolder;

/** The camera preview use case. */
public final class Preview {
  private SurfaceProvider surfaceProvider;
  private final int aspectRatio;

  /** Gives the surface that the preview draws on. */
  public interface SurfaceProvider {
    SurfaceHolder getSurfaceHolder();
  }

  private Preview(int aspectRatio) {
    this.aspectRatio = aspectRatio;
  }

  public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    this.surfaceProvider = surfaceProvider;
  }

  public SurfaceProvider getSurfaceProvider() {
    return surfaceProvider;
  }

  /** 0 for 4:3, 1 for 16:9. */
  public int getTargetAspectRatio() {
    return aspectRatio;
  }

  /** Builds a Preview. */
  public static final class Builder {
    private int aspectRatio;

    /** The aspect ratio, 0 for 4:3 and 1 for 16:9. */
    public Builder setTargetAspectRatio(int aspectRatio) {
      this.aspectRatio = aspectRatio;
      return this;
    }

    public Preview build() {
      return new Preview(aspectRatio);
    }
  }
}
