// Replacement for kumo's PixelBoundaryBackground (Android flavour, not served): words stay on the
// opaque pixels of an image, read from a stream when the background is made.
package com.kennycason.kumo.bg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import com.kennycason.kumo.collide.RectanglePixelCollidable;
import com.kennycason.kumo.image.CollisionRaster;
import java.io.IOException;
import java.io.InputStream;

/** The shape of an image's non-transparent pixels, placed at the cloud's top left corner. */
public class PixelBoundaryBackground implements Background {
  private final Bitmap image;

  public PixelBoundaryBackground(InputStream imageStream) throws IOException {
    image = BitmapFactory.decodeStream(imageStream);
    if (image == null) {
      throw new IOException("the boundary image cannot be decoded");
    }
  }

  @Override
  public void mask(RectanglePixelCollidable background) {
    Rect area = background.getDimension();
    CollisionRaster raster = background.getCollisionRaster();
    int[] row = new int[image.getWidth()];
    for (int y = 0; y < area.height(); y++) {
      boolean inImage = y < image.getHeight();
      if (inImage) {
        image.getPixels(row, 0, image.getWidth(), 0, y, image.getWidth(), 1);
      }
      for (int x = 0; x < area.width(); x++) {
        if (!inImage || x >= row.length || Color.alpha(row[x]) == 0) {
          raster.setPixelIsNotTransparent(x, y);
        }
      }
    }
  }
}
