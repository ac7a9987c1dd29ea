/*
 * Connects the pitch dialog to its layout views. The seek bar is stored into the dialog's field,
 * while the reset and OK views are kept only here as click targets that call onViewClicked. unbind
 * clears the field and both listeners, and may run only once.
 */
package com.app.remind.distinct.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.warkiz.widget.IndicatorSeekBar;

public class AdjustPicthDialog_ViewBinding implements Unbinder {
  private AdjustPicthDialog target;

  private View resetView;

  private View okView;

  @UiThread
  public AdjustPicthDialog_ViewBinding(AdjustPicthDialog target) {
    // With no root given, views are looked up under the dialog window's decor view, which must
    // already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdjustPicthDialog_ViewBinding(final AdjustPicthDialog target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field if the id is missing or the view is not an
    // IndicatorSeekBar.
    target.indicatorSeekBar = Utils.findRequiredViewAsType(source, R.id.indicatorSeekBar, "field 'indicatorSeekBar'", IndicatorSeekBar.class);
    view = Utils.findRequiredView(source, com.faceunity.ui.R.id.tvReset, "method 'onViewClicked'");
    resetView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOk, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustPicthDialog target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorSeekBar = null;

    resetView.setOnClickListener(null);
    resetView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
