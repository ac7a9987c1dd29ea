/*
 * Uses ButterKnife to bind GYBScriptDetailActivity's title, script title, script content and add
 * button by id. It routes add-button clicks to onViewClicked. unbind clears these fields and
 * detaches the click listener, and fails if it is called twice.
 */
package com.app.remind.gybao.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class GYBScriptDetailActivity_ViewBinding implements Unbinder {
  private GYBScriptDetailActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field is cleared.
   */
  private View addScriptView;

  @UiThread
  public GYBScriptDetailActivity_ViewBinding(GYBScriptDetailActivity target) {
    // Binds from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GYBScriptDetailActivity_ViewBinding(final GYBScriptDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvScriptTitle = Utils.findRequiredViewAsType(source, R.id.tvScriptTitle, "field 'tvScriptTitle'", TextView.class);
    target.tvScriptContent = Utils.findRequiredViewAsType(source, R.id.tvScriptContent, "field 'tvScriptContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddScript, "field 'tvAddScript' and method 'onViewClicked'");
    target.tvAddScript = Utils.castView(view, R.id.tvAddScript, "field 'tvAddScript'", ShapeTextView.class);
    addScriptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The activity's handler takes no arguments, so the clicked view is not forwarded.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GYBScriptDetailActivity target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvScriptTitle = null;
    target.tvScriptContent = null;
    target.tvAddScript = null;

    addScriptView.setOnClickListener(null);
    addScriptView = null;
  }
}
