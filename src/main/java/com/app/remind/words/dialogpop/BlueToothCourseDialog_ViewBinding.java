/*
 * Wires the go and close icons of BlueToothCourseDialog to onViewClicked and removes those
 * listeners in unbind. Neither icon is stored in a dialog field, so the binding keeps its own
 * references to both.
 */
package com.app.remind.words.dialogpop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class BlueToothCourseDialog_ViewBinding implements Unbinder {
  private BlueToothCourseDialog target;

  private View ivGoView;

  private View ivCloseView;

  @UiThread
  public BlueToothCourseDialog_ViewBinding(BlueToothCourseDialog target) {
    // Uses the decor view of the dialog's window as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlueToothCourseDialog_ViewBinding(BlueToothCourseDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivGo, "method 'onViewClicked'");
    ivGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled first, so any later call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivGoView.setOnClickListener(null);
    ivGoView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
