// Replacement for FlycoRoundView's RoundTextView (the library is not served): a TextView with a
// rounded-rectangle background that its RoundViewDelegate draws.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView on a rounded background. */
public class RoundTextView extends TextView {
  private final RoundViewDelegate delegate;

  public RoundTextView(Context context) {
    this(context, null);
  }

  public RoundTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    delegate = new RoundViewDelegate(this, attrs);
    delegate.setBgSelector();
  }

  public RoundViewDelegate getDelegate() {
    return delegate;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (delegate.isRadiusHalfHeight()) {
      delegate.setBgSelector();
    }
  }
}
