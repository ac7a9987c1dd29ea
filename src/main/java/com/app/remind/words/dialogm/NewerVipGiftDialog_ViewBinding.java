/*
 * ButterKnife binding for the new-user gift dialog. It assigns the three countdown text views to
 * the dialog's fields and sends clicks on the four charge buttons and the close button to
 * onViewClicked() through debounced listeners. unbind() reverses both steps, clearing the dialog's
 * fields and each listener.
 */
package com.app.remind.words.dialogm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class NewerVipGiftDialog_ViewBinding implements Unbinder {
  private NewerVipGiftDialog target;

  private View btnCharge1;
  private View btnCharge2;
  private View btnCharge3;
  private View btnCharge4;
  private View ivClose;

  @UiThread
  public NewerVipGiftDialog_ViewBinding(NewerVipGiftDialog target) {
    // The decor view is the search root, so each bound id must exist in the dialog's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewerVipGiftDialog_ViewBinding(final NewerVipGiftDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup also checks the type, and throws if the id is missing or the view is not a
    // ShapeTextView.
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tvHour, "field 'tvHour'", ShapeTextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tvMinute, "field 'tvMinute'", ShapeTextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tvSecond, "field 'tvSecond'", ShapeTextView.class);
    view = Utils.findRequiredView(source, R.id.tvCharge1, "method 'onViewClicked'");
    btnCharge1 = view;
    // The debouncing listener ignores repeat clicks that arrive before its reset runs on the main
    // thread, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCharge2, "method 'onViewClicked'");
    btnCharge2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCharge3, "method 'onViewClicked'");
    btnCharge3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCharge4, "method 'onViewClicked'");
    btnCharge4 = view;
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
    // Copied to a local before the field is cleared, so the dialog's fields can still be set to
    // null below.
    NewerVipGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any second unbind() throw.
    this.target = null;

    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the dialog.
    btnCharge1.setOnClickListener(null);
    btnCharge1 = null;
    btnCharge2.setOnClickListener(null);
    btnCharge2 = null;
    btnCharge3.setOnClickListener(null);
    btnCharge3 = null;
    btnCharge4.setOnClickListener(null);
    btnCharge4 = null;
    ivClose.setOnClickListener(null);
    ivClose = null;
  }
}
