/*
 * ButterKnife view binding for PortraitBackgroundSelectDialog. It looks up the two RecyclerViews
 * in the dialog's view tree and routes clicks on the close icon to onViewClicked. unbind reverses
 * this and can run only once.
 */
package com.app.remind.words.dialogpop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class PortraitBackgroundSelectDialog_ViewBinding implements Unbinder {
  private PortraitBackgroundSelectDialog target;

  private View closeView;

  @UiThread
  public PortraitBackgroundSelectDialog_ViewBinding(PortraitBackgroundSelectDialog target) {
    // The single-argument form binds against the dialog window's decor view, so the content view
    // has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PortraitBackgroundSelectDialog_ViewBinding(final PortraitBackgroundSelectDialog target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if a view id is missing or has the wrong type, so a layout mismatch
    // fails at bind time rather than later.
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.rvCategoryItem = Utils.findRequiredViewAsType(source, R.id.rvCategoryItem, "field 'rvCategoryItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    closeView = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked does not run twice in a
    // row.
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
    PortraitBackgroundSelectDialog target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategory = null;
    target.rvCategoryItem = null;

    // Removing the listener keeps the close view from holding the dialog through the anonymous
    // listener.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
