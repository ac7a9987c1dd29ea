// Stand-in for libpag (the PAG renderer is native and not served; it is not rebuilt): loads
// nothing and draws nothing visible, but keeps the values that it is given.
package org.libpag;

import android.graphics.Bitmap;
import android.view.Surface;

/** Where a player draws: a surface, or an offscreen one of a given size. */
public class PAGSurface {
  private final Surface surface;
  private final int width;
  private final int height;

  private PAGSurface(Surface surface, int width, int height) {
    this.surface = surface;
    this.width = width;
    this.height = height;
  }

  public static PAGSurface FromSurface(Surface surface) {
    return surface == null ? null : new PAGSurface(surface, 0, 0);
  }

  public static PAGSurface MakeOffscreen(int width, int height) {
    return width <= 0 || height <= 0 ? null : new PAGSurface(null, width, height);
  }

  /** The drawn frame: blank, as nothing is drawn; null for a window's surface, whose pixels are not kept. */
  public Bitmap makeSnapshot() {
    return width <= 0 ? null : Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
  }
}
