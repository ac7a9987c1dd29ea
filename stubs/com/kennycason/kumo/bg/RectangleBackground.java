// Replacement for kumo's RectangleBackground (Android flavour, not served): words stay in a rectangle.
package com.kennycason.kumo.bg;

import android.graphics.Rect;
import com.kennycason.kumo.collide.RectanglePixelCollidable;
import com.kennycason.kumo.image.CollisionRaster;

/** A rectangle in the cloud's coordinates. */
public class RectangleBackground implements Background {
  private final Rect rect;

  public RectangleBackground(Rect rect) {
    this.rect = new Rect(rect);
  }

  @Override
  public void mask(RectanglePixelCollidable background) {
    Rect area = background.getDimension();
    CollisionRaster raster = background.getCollisionRaster();
    for (int y = 0; y < area.height(); y++) {
      for (int x = 0; x < area.width(); x++) {
        if (!rect.contains(x, y)) {
          raster.setPixelIsNotTransparent(x, y);
        }
      }
    }
  }
}
