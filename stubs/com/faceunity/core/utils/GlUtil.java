// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
package com.faceunity.core.utils;

import android.opengl.Matrix;

/** GL helpers: the identity matrix, the crop matrix and the release of GL objects. */
public class GlUtil {
  public static final float[] IDENTITY_MATRIX = identity();

  private static float[] identity() {
    float[] matrix = new float[16];
    Matrix.setIdentityM(matrix, 0);
    return matrix;
  }

  /** The MVP matrix that fills a view of one size with a texture of another, cropping it. */
  public static float[] changeMvpMatrixCrop(int viewWidth, int viewHeight, int textureWidth, int textureHeight) {
    float[] matrix = identity();
    if (viewWidth <= 0 || viewHeight <= 0 || textureWidth <= 0 || textureHeight <= 0) {
      return matrix;
    }
    float viewAspect = (float) viewWidth / viewHeight;
    float textureAspect = (float) textureWidth / textureHeight;
    if (textureAspect > viewAspect) {
      Matrix.scaleM(matrix, 0, textureAspect / viewAspect, 1f, 1f);
    } else {
      Matrix.scaleM(matrix, 0, 1f, viewAspect / textureAspect, 1f);
    }
    return matrix;
  }

  /** Releases the GL objects that were made: none here. */
  public static void releaseAll() {}
}
