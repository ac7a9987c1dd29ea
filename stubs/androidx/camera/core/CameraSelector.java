// Replacement for androidx.camera.core.CameraSelector (CameraX is not served): chooses the camera
// by the way its lens faces.
package androidx.camera.core;

/** Which camera to use. */
public final class CameraSelector {
  public static final int LENS_FACING_FRONT = 0;
  public static final int LENS_FACING_BACK = 1;

  private final int lensFacing;

  private CameraSelector(int lensFacing) {
    this.lensFacing = lensFacing;
  }

  public int getLensFacing() {
    return lensFacing;
  }

  /** Builds a CameraSelector. */
  public static final class Builder {
    private int lensFacing = LENS_FACING_BACK;

    public Builder requireLensFacing(int lensFacing) {
      this.lensFacing = lensFacing;
      return this;
    }

    public CameraSelector build() {
      return new CameraSelector(lensFacing);
    }
  }
}
