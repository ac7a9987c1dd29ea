// Replacement for IndicatorSeekBar's OnSeekChangeListener (the library is not served). The app
// implements the progress callback as onSeeking or under the short name b; each hands on to the
// other. a and c are the start and stop of a touch.
package com.warkiz.widget;

/** Receives the moves of an IndicatorSeekBar. */
public interface OnSeekChangeListener {
  default void onSeeking(SeekParams seekParams) {
    b(seekParams);
  }

  default void b(SeekParams seekParams) {
    onSeeking(seekParams);
  }

  /** The user starts touching the bar. */
  default void a(IndicatorSeekBar seekBar) {}

  /** The user stops touching the bar. */
  default void c(IndicatorSeekBar seekBar) {}
}
