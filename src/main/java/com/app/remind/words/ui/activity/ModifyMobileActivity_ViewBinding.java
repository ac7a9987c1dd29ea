/*
 * Binds ModifyMobileActivity's annotated view fields and routes clicks on four views to its
 * onViewClicked handler. The constructor looks up each required view, stores it on the target, and
 * keeps the four clickable views in its own fields. unbind later clears the target's fields and
 * detaches those listeners, and it may be called only once.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class ModifyMobileActivity_ViewBinding implements Unbinder {
  private ModifyMobileActivity target;

  private View confirmStep2View;

  private View bindView;

  private View getNewMobileCodeView;

  private View getCodeView;

  @UiThread
  public ModifyMobileActivity_ViewBinding(ModifyMobileActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyMobileActivity_ViewBinding(final ModifyMobileActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.llStep1 = Utils.findRequiredViewAsType(source, R.id.llStep1, "field 'llStep1'", LinearLayout.class);
    View view;
    // For views that are both a field and a click source, the view is found once, cast to its
    // field type, and kept here so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tvConfirmSmsCodeStep2, "field 'tvConfirmSmsCodeStep2' and method 'onViewClicked'");
    target.tvConfirmSmsCodeStep2 = Utils.castView(view, R.id.tvConfirmSmsCodeStep2, "field 'tvConfirmSmsCodeStep2'", ShapeTextView.class);
    confirmStep2View = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the first one is handled,
    // so a double tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSmsCountDown = Utils.findRequiredViewAsType(source, R.id.tvSmsCountDown, "field 'tvSmsCountDown'", TextView.class);
    target.llStep2 = Utils.findRequiredViewAsType(source, R.id.llStep2, "field 'llStep2'", LinearLayout.class);
    target.tvStep2Tip = Utils.findRequiredViewAsType(source, R.id.tvStep2Tip, "field 'tvStep2Tip'", TextView.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    target.edtSmsCodeStep2 = Utils.findRequiredViewAsType(source, R.id.edtSmsCodeStep2, "field 'edtSmsCodeStep2'", EditText.class);
    target.edtSmsCodeStep3 = Utils.findRequiredViewAsType(source, R.id.edtSmsCodeStep3, "field 'edtSmsCodeStep3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvBind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.tvBind, "field 'tvBind'", ShapeTextView.class);
    bindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llStep3 = Utils.findRequiredViewAsType(source, R.id.llStep3, "field 'llStep3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvGetNewMobileCode, "field 'tvGetNewMobileCode' and method 'onViewClicked'");
    target.tvGetNewMobileCode = Utils.castView(view, R.id.tvGetNewMobileCode, "field 'tvGetNewMobileCode'", TextView.class);
    getNewMobileCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvGetCode has no field on the activity; it is looked up only to attach the click listener,
    // and it is kept in getCodeView so that listener can be cleared.
    view
 = Utils.findRequiredView(source, R.id.tvGetCode, "method 'onViewClicked'");
    getCodeView = view
;
    view
.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException instead of touching
   * views that are already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ModifyMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tvPhoneNumber = null;
    target.llStep1 = null;
    target.tvConfirmSmsCodeStep2 = null;
    target.tvSmsCountDown = null;
    target.llStep2 = null;
    target.tvStep2Tip = null;
    target.edtMobile = null;
    target.edtSmsCodeStep2 = null;
    target.edtSmsCodeStep3 = null;
    target.tvBind = null;
    target.llStep3 = null;
    target.tvGetNewMobileCode = null;

    // Removing the listeners drops their references to the activity, which would otherwise stay
    // reachable from views that outlive this binding.
    confirmStep2View.setOnClickListener(null);
    confirmStep2View = null;
    bindView.setOnClickListener(null);
    bindView = null;
    getNewMobileCodeView.setOnClickListener(null);
    getNewMobileCodeView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
  }
}
