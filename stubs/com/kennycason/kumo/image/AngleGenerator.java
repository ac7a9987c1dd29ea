// Replacement for kumo's AngleGenerator (Android flavour, not served): the angle words are drawn at.
package com.kennycason.kumo.image;

/** One fixed angle in degrees, clockwise. */
public class AngleGenerator {
  private final int angle;

  public AngleGenerator(int angle) {
    this.angle = angle;
  }

  public int next() {
    return angle;
  }
}
