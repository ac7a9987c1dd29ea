// Replacement for IndicatorSeekBar (the library is not served): Android's SeekBar with a
// min/max range, a progress label and the library's listener, under the names the app calls.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** A seek bar that reports its moves to an OnSeekChangeListener. */
public class IndicatorSeekBar extends SeekBar {
  private final Indicator indicator;
  private Drawable thumb;
  private OnSeekChangeListener listener;

  public IndicatorSeekBar(Context context) {
    this(context, null);
  }

  public IndicatorSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    indicator = new Indicator(context);
    super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        indicator.setProgress(progress);
        if (listener != null) {
          listener.onSeeking(new SeekParams(progress));
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
          listener.onStartTrackingTouch(IndicatorSeekBar.this);
        }
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
          listener.onStopTrackingTouch(IndicatorSeekBar.this);
        }
      }
    });
  }

  public void setOnSeekChangeListener(OnSeekChangeListener listener) {
    this.listener = listener;
  }

  public void setProgress(float progress) {
    setProgress(Math.round(progress));
  }

  public Indicator getIndicator() {
    return indicator;
  }

  /** Hides or shows the thumb. */
  public void hideThumb(boolean hide) {
    if (hide && thumb == null) {
      thumb = getThumb();
      setThumb(new ColorDrawable(Color.TRANSPARENT));
    } else if (!hide && thumb != null) {
      setThumb(thumb);
      thumb = null;
    }
  }
}
