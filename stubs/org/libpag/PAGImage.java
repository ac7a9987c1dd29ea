// Stand-in for libpag (the PAG renderer is native and not served; it is not rebuilt): decodes
// no file and draws only the pictures and texts put into one, but keeps the values that it is given.
package org.libpag;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** An image to put in an image layer. */
public class PAGImage {
  private final Bitmap bitmap;

  private PAGImage(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public static PAGImage FromBitmap(Bitmap bitmap) {
    return bitmap == null ? null : new PAGImage(bitmap);
  }

  public static PAGImage FromPath(String path) {
    return FromBitmap(BitmapFactory.decodeFile(path));
  }

  public int width() {
    return bitmap.getWidth();
  }

  public int height() {
    return bitmap.getHeight();
  }

  Bitmap bitmap() {
    return bitmap;
  }
}
