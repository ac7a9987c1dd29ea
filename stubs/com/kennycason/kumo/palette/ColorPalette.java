// Replacement for kumo's ColorPalette (Android flavour, not served): the colours words are drawn in.
package com.kennycason.kumo.palette;

import java.util.ArrayList;
import java.util.List;

/** Colours (ARGB ints) handed to the words in turn, from the first again after the last. */
public class ColorPalette {
  private final List<Integer> colors;
  private int index;

  public ColorPalette(List<Integer> colors) {
    if (colors.isEmpty()) {
      throw new IllegalArgumentException("a palette needs at least one colour");
    }
    this.colors = new ArrayList<>(colors);
  }

  public int next() {
    int color = colors.get(index);
    index = (index + 1) % colors.size();
    return color;
  }
}
