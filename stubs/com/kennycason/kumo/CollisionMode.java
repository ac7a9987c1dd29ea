// Replacement for kumo's CollisionMode (Android flavour, not served): how a placed word takes room.
package com.kennycason.kumo;

/** PIXEL_PERFECT: a word takes the pixels of its glyphs; RECTANGLE: its whole bounding box. */
public enum CollisionMode {
  PIXEL_PERFECT,
  RECTANGLE
}
