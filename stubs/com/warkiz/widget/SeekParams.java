// Replacement for IndicatorSeekBar's SeekParams (the library is not served).
package com.warkiz.widget;

/** The state of an IndicatorSeekBar when it moves. */
public class SeekParams {
  /** The progress (the callers' short name). */
  public final int b;

  SeekParams(int progress) {
    this.b = progress;
  }
}
