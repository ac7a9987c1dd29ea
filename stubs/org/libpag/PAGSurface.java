// Stand-in for libpag (the PAG renderer is native and not served; it is not rebuilt): loads
// nothing and draws nothing visible, but keeps the values that it is given.
package org.libpag;

import android.graphics.Bitmap;
import android.view.Surface;

/** Where a player draws. */
public class PAGSurface {
  private final Surface surface;

  private PAGSurface(Surface surface) {
    this.surface = surface;
  }

  public static PAGSurface FromSurface(Surface surface) {
    return surface == null ? null : new PAGSurface(surface);
  }

  /** Nothing is drawn, so there is no frame to copy. */
  public Bitmap makeSnapshot() {
    return null;
  }
}
