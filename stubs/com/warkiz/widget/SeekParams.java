// Replacement for IndicatorSeekBar's SeekParams (the library is not served).
package com.warkiz.widget;

/** The state of an IndicatorSeekBar when it moves. */
public class SeekParams {
  /** The progress. */
  public final int progress;

  SeekParams(int progress) {
    this.progress = progress;
  }
}
