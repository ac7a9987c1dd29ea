// Stand-in for libpag (the PAG renderer is native and not served; it is not rebuilt): decodes
// no file and draws only the pictures and texts put into one, but keeps the values that it is given.
package org.libpag;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Surface;

/** Where a player draws: a surface, or an offscreen one of a given size. */
public class PAGSurface {
  private final Surface surface;
  private final int width;
  private final int height;
  private final Bitmap frame;

  private PAGSurface(Surface surface, int width, int height) {
    this.surface = surface;
    this.width = width;
    this.height = height;
    frame = surface == null ? Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) : null;
  }

  public static PAGSurface FromSurface(Surface surface) {
    return surface == null ? null : new PAGSurface(surface, 0, 0);
  }

  public static PAGSurface MakeOffscreen(int width, int height) {
    return width <= 0 || height <= 0 ? null : new PAGSurface(null, width, height);
  }

  /** Draws the composition, stretched to its size, anew; false for a window's surface, whose pixels are not kept. */
  boolean draw(PAGComposition composition) {
    if (frame == null) {
      return false;
    }
    frame.eraseColor(Color.TRANSPARENT);
    Canvas canvas = new Canvas(frame);
    canvas.scale(width / (float) composition.width(), height / (float) composition.height());
    composition.draw(canvas);
    return true;
  }

  /** A copy of the drawn frame; null for a window's surface. */
  public Bitmap makeSnapshot() {
    return frame == null ? null : frame.copy(Bitmap.Config.ARGB_8888, false);
  }

  /** Frees the offscreen frame's pixels. */
  public void release() {
    if (frame != null) {
      frame.recycle();
    }
  }
}
