// Replacement for androidx.camera.view.PreviewView (CameraX is not served): a SurfaceView that a
// Preview draws the camera's frames on.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

/** Shows the camera preview. */
public class PreviewView extends FrameLayout {
  private final SurfaceView surfaceView;

  public PreviewView(Context context) {
    this(context, null);
  }

  public PreviewView(Context context, AttributeSet attrs) {
    super(context, attrs);
    surfaceView = new SurfaceView(context);
    addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public Preview.SurfaceProvider getSurfaceProvider() {
    return surfaceView::getHolder;
  }
}
