// Replacement for kumo's LinearFontScalar (Android flavour, not served): text sizes in a range,
// growing linearly with the frequency.
package com.kennycason.kumo.font.scale;

/** minFont for frequency 0 up to maxFont for the highest frequency. */
public class LinearFontScalar implements FontScalar {
  private final int minFont;
  private final int maxFont;

  public LinearFontScalar(int minFont, int maxFont) {
    this.minFont = minFont;
    this.maxFont = maxFont;
  }

  @Override
  public float scale(int value, int maxValue) {
    if (maxValue <= 0) {
      return maxFont;
    }
    return minFont + (maxFont - minFont) * (float) value / maxValue;
  }
}
