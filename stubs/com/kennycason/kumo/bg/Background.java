// Replacement for kumo's Background (Android flavour, not served): the shape that words must stay in.
package com.kennycason.kumo.bg;

import com.kennycason.kumo.collide.RectanglePixelCollidable;

/** A shape of the cloud: it marks every pixel outside itself as taken. */
public interface Background {
  /** Marks the pixels of the cloud's raster that lie outside the shape. */
  void mask(RectanglePixelCollidable background);
}
