// Stand-in for WebRTC's SurfaceViewRenderer (the native WebRTC engine is not served and not
// rebuilt): a SurfaceView that no video track draws into.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** A view that shows a video track. */
public class SurfaceViewRenderer extends SurfaceView {
  public SurfaceViewRenderer(Context context) {
    super(context);
  }

  public SurfaceViewRenderer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
