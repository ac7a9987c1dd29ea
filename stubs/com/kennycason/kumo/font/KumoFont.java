// Replacement for kumo's KumoFont (Android flavour, not served): the typeface that words are drawn in.
package com.kennycason.kumo.font;

import android.graphics.Typeface;

/** A typeface for the cloud's words. */
public class KumoFont {
  private final Typeface typeface;

  public KumoFont(Typeface typeface) {
    this.typeface = typeface;
  }

  public Typeface getTypeface() {
    return typeface;
  }
}
