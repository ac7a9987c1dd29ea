/*
 * ButterKnife binding that wires the dialog's go and close views to onViewClicked() through
 * debounced listeners, and undoes this in unbind().
 */
package com.app.remind.words.dialogm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class MarketGoCommentDialog_ViewBinding implements Unbinder {
  private MarketGoCommentDialog target;

  private View btnGo;
  private View ivClose;

  @UiThread
  public MarketGoCommentDialog_ViewBinding(MarketGoCommentDialog target) {
    // Searches from the window's decor view, which holds the dialog's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketGoCommentDialog_ViewBinding(final MarketGoCommentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, so a missing button fails when
    // binding rather than on a click.
    view = Utils.findRequiredView(source, R.id.btnGO, "method 'onViewClicked'");
    btnGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind() a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnGo.setOnClickListener(null);
    btnGo = null;
    ivClose.setOnClickListener(null);
    ivClose = null;
  }
}
