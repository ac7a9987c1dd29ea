/*
 * Wires the back button of CommonWebActivity to its onViewClicked handler and removes that wiring
 * on unbind.
 */
package com.app.remind.words.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class CommonWebActivity_ViewBinding implements Unbinder {
  private CommonWebActivity activity;

  private View btnLeft;

  @UiThread
  public CommonWebActivity_ViewBinding(CommonWebActivity activity) {
    // Binds against the window's decor view, so the layout holding btn_left must already be set or
    // findRequiredView throws.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebActivity_ViewBinding(CommonWebActivity activity, View view) {
    this.activity = activity;

    View view2;
    view2 = Utils.findRequiredView(view, R.id.btn_left, "method 'onViewClicked'");
    btnLeft = view2;
    // DebouncingOnClickListener drops a click that follows another too quickly, so rapid taps
    // reach onViewClicked once.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebActivity activity = this.activity;
    // A second unbind throws, since the first one clears the activity reference.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    btnLeft.setOnClickListener(null);
    btnLeft = null;
  }
}
