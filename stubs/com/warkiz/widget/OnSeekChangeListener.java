// Replacement for IndicatorSeekBar's OnSeekChangeListener (the library is not served). The app
// implements the progress callback onSeeking; onStartTrackingTouch and onStopTrackingTouch are
// the start and stop of a touch.
package com.warkiz.widget;

/** Receives the moves of an IndicatorSeekBar. */
public interface OnSeekChangeListener {
  void onSeeking(SeekParams seekParams);

  /** The user starts touching the bar. */
  default void onStartTrackingTouch(IndicatorSeekBar seekBar) {}

  /** The user stops touching the bar. */
  default void onStopTrackingTouch(IndicatorSeekBar seekBar) {}
}
