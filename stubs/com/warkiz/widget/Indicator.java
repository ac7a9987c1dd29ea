// Replacement for IndicatorSeekBar's Indicator (the library is not served): the label that shows
// the bar's progress.
package com.warkiz.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** The progress label of an IndicatorSeekBar. */
public class Indicator {
  private final TextView content;

  Indicator(Context context) {
    content = new TextView(context);
  }

  void setProgress(int progress) {
    content.setText(String.valueOf(progress));
  }

  /** The label's view. */
  public View getContentView() {
    return content;
  }
}
