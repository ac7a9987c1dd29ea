// Stand-in for libpag (the PAG renderer is native and not served; it is not rebuilt): loads
// nothing and draws nothing visible, but keeps the values that it is given.
package org.libpag;

import android.graphics.RectF;

import java.nio.ByteBuffer;

/** An image layer: no image is decoded, so it has no bytes and empty bounds. */
public class PAGImageLayer extends PAGLayer {
  public RectF getBounds() {
    return new RectF();
  }

  public ByteBuffer imageBytes() {
    return null;
  }
}
