// Stand-in for libpag (the PAG renderer is native and not served; it is not rebuilt): decodes
// no file and draws only the pictures and texts put into one, but keeps the values that it is given.
package org.libpag;

/** Draws a composition's frame at a progress onto a surface. */
public class PAGPlayer {
  private PAGComposition composition;
  private PAGSurface surface;
  private double progress;

  public void setComposition(PAGComposition composition) {
    this.composition = composition;
  }

  public PAGComposition getComposition() {
    return composition;
  }

  public void setSurface(PAGSurface surface) {
    this.surface = surface;
  }

  public PAGSurface getSurface() {
    return surface;
  }

  public void setProgress(double progress) {
    this.progress = progress;
  }

  public double getProgress() {
    return progress;
  }

  /** Draws the composition onto the surface: answers whether a frame was drawn. */
  public boolean flush() {
    return composition != null && surface != null && surface.draw(composition);
  }

  /** Lets go of the composition and the surface. */
  public void release() {
    composition = null;
    surface = null;
  }
}
