// Replacement for kumo's RectanglePixelCollidable (Android flavour, not served): the cloud's area with
// its collision raster, which a Background masks.
package com.kennycason.kumo.collide;

import android.graphics.Rect;
import com.kennycason.kumo.image.CollisionRaster;

/** An area of the cloud and the raster of its taken pixels. */
public class RectanglePixelCollidable {
  private final Rect dimension;
  private final CollisionRaster collisionRaster;

  public RectanglePixelCollidable(Rect dimension, CollisionRaster collisionRaster) {
    this.dimension = dimension;
    this.collisionRaster = collisionRaster;
  }

  /** The area. */
  public Rect getDimension() {
    return dimension;
  }

  /** The raster of taken pixels. */
  public CollisionRaster getCollisionRaster() {
    return collisionRaster;
  }
}
