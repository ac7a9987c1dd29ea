// Replacement for kumo's FontScalar (Android flavour, not served): a word's text size from its frequency.
package com.kennycason.kumo.font.scale;

/** Gives the text size of a word. */
public interface FontScalar {
  /** The text size in pixels of a word of this frequency, maxValue being the highest frequency. */
  float scale(int value, int maxValue);
}
