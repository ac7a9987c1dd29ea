// Stand-in for libpag (the PAG renderer is native and not served; it is not rebuilt): decodes
// no file and draws only the pictures and texts put into one, but keeps the values that it is given.
package org.libpag;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** An image layer of given bounds: no image is decoded, so its own picture is a plain grey one of its size. */
public class PAGImageLayer extends PAGLayer {
  private final RectF bounds;

  PAGImageLayer(RectF bounds) {
    this.bounds = bounds;
  }

  public RectF getBounds() {
    return new RectF(bounds);
  }

  /** Its own picture, PNG-encoded. */
  public ByteBuffer imageBytes() {
    Bitmap picture = Bitmap.createBitmap((int) bounds.width(), (int) bounds.height(), Bitmap.Config.ARGB_8888);
    picture.eraseColor(Color.GRAY);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    picture.recycle();
    return ByteBuffer.wrap(out.toByteArray());
  }
}
