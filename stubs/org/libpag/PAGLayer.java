// Stand-in for libpag (the PAG renderer is native and not served; it is not rebuilt): decodes
// no file and draws only the pictures and texts put into one, but keeps the values that it is given.
package org.libpag;

import android.graphics.Matrix;

/** A layer of a PAG composition. */
public class PAGLayer {
  public static final int LayerTypeUnknown = 0;
  public static final int LayerTypeText = 3;
  public static final int LayerTypeImage = 5;

  private final Matrix matrix = new Matrix();

  public void setMatrix(Matrix matrix) {
    this.matrix.set(matrix);
  }

  public Matrix matrix() {
    return new Matrix(matrix);
  }
}
