// Replacement for kumo's LinearGradientColorPalette (Android flavour, not served): the colours of a
// gradient between two colours.
package com.kennycason.kumo.palette;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

/** steps + 1 colours from color1 to color2. */
public class LinearGradientColorPalette extends ColorPalette {

  public LinearGradientColorPalette(int color1, int color2, int steps) {
    super(gradient(color1, color2, steps));
  }

  private static List<Integer> gradient(int color1, int color2, int steps) {
    List<Integer> colors = new ArrayList<>();
    colors.add(color1);
    for (int i = 1; i <= steps; i++) {
      float t = i / (float) steps;
      colors.add(Color.argb(
          blend(Color.alpha(color1), Color.alpha(color2), t),
          blend(Color.red(color1), Color.red(color2), t),
          blend(Color.green(color1), Color.green(color2), t),
          blend(Color.blue(color1), Color.blue(color2), t)));
    }
    return colors;
  }

  private static int blend(int from, int to, float t) {
    return Math.round(from + (to - from) * t);
  }
}
