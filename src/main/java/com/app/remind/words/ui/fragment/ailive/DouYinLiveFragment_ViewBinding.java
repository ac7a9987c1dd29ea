/*
 * Routes clicks on the play icon of a DouYinLiveFragment layout to onViewClicked, dropping rapid
 * repeat clicks, and detaches the listener again in unbind.
 */
package com.app.remind.words.ui.fragment.ailive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class DouYinLiveFragment_ViewBinding implements Unbinder {
  private DouYinLiveFragment target;

  private View viewIvPlay;

  @UiThread
  public DouYinLiveFragment_ViewBinding(final DouYinLiveFragment target, View source) {
    this.target = target;

    View view;
    // No fragment field takes this view. It is kept only so unbind can remove its listener, and
    // binding fails if the id is missing.
    view = Utils.findRequiredView(source, R.id.ivPlay, "method 'onViewClicked'");
    viewIvPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DouYinLiveFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
  }
}
