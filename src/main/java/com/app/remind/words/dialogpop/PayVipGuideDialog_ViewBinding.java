/*
 * Connects PayVipGuideDialog to its layout. It looks up the two ShapeTextView fields and the close
 * icon by id, and sends clicks on all three to onViewClicked through debouncing listeners. The
 * clicked views are also kept in fields here, so unbind can remove their listeners and drop every
 * reference.
 */
package com.app.remind.words.dialogpop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class PayVipGuideDialog_ViewBinding implements Unbinder {
  private PayVipGuideDialog target;

  private View shareDownLoadView;

  private View becomeVipView;

  private View closeView;

  @UiThread
  public PayVipGuideDialog_ViewBinding(PayVipGuideDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayVipGuideDialog_ViewBinding(final PayVipGuideDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and castView fails if the view is not a
    // ShapeTextView. The message names both the field and the method, so the error says which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.tvShareDownLoad, "field 'tvShareDownLoad' and method 'onViewClicked'");
    target.tvShareDownLoad = Utils.castView(view, R.id.tvShareDownLoad, "field 'tvShareDownLoad'", ShapeTextView.class);
    shareDownLoadView = view;
    // DebouncingOnClickListener ignores taps that come before it re-enables itself on the main
    // thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBecomeVip, "field 'tvBecomeVip' and method 'onViewClicked'");
    target.tvBecomeVip = Utils.castView(view, R.id.tvBecomeVip, "field 'tvBecomeVip'", ShapeTextView.class);
    becomeVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon has no field on the dialog, so it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    closeView = view;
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
    PayVipGuideDialog target = this.target;
    // Reading target and setting it to null first makes unbind one-shot: a second call throws
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShareDownLoad = null;
    target.tvBecomeVip = null;

    // Removing the listeners stops a late click from reaching onViewClicked after the fields have
    // been set to null.
    shareDownLoadView.setOnClickListener(null);
    shareDownLoadView = null;
    becomeVipView.setOnClickListener(null);
    becomeVipView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
