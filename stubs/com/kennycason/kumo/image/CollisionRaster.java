// Replacement for kumo's CollisionRaster (Android flavour, not served): a raster of the pixels that
// are taken, by the background's mask or by words already placed.
package com.kennycason.kumo.image;

/** A width x height raster of taken pixels. */
public class CollisionRaster {
  private final int width;
  private final int height;
  private final boolean[] taken;

  public CollisionRaster(int width, int height) {
    this.width = width;
    this.height = height;
    taken = new boolean[width * height];
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  /** Marks the pixel as taken; pixels outside the raster are ignored. */
  public void setPixelIsNotTransparent(int x, int y) {
    if (x >= 0 && y >= 0 && x < width && y < height) {
      taken[y * width + x] = true;
    }
  }

  /** Whether the pixel is taken; every pixel outside the raster counts as taken. */
  public boolean isTaken(int x, int y) {
    return x < 0 || y < 0 || x >= width || y >= height || taken[y * width + x];
  }
}
