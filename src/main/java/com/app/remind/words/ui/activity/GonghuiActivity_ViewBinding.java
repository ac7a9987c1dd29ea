/*
 * Binds GonghuiActivity's view fields by id with type checks, and routes clicks on tvApply and
 * tvSaveQrCode to onViewClicked through debouncing listeners. The constructor does all the
 * binding; unbind reverses it once, clearing the fields and the listeners.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeEditText;
import com.valrivio.library.widget.shape.ShapeTextView;

public class GonghuiActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private GonghuiActivity target;

  /**
   * The click views are kept so unbind can remove their listeners.
   */
  private View viewTvApply;

  private View viewTvSaveQrCode;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * required lookups fail.
   */
  @UiThread
  public GonghuiActivity_ViewBinding(GonghuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GonghuiActivity_ViewBinding(final GonghuiActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view is not of the stated
    // class; the string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", ShapeEditText.class);
    target.tvApplyVipDays = Utils.findRequiredViewAsType(source, R.id.tvApplyVipDays, "field 'tvApplyVipDays'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.tvSaveQrCodeTip = Utils.findRequiredViewAsType(source, R.id.tvSaveQrCodeTip, "field 'tvSaveQrCodeTip'", TextView.class);
    target.tvVipDaysJoinSuccess = Utils.findRequiredViewAsType(source, R.id.tvVipDaysJoinSuccess, "field 'tvVipDaysJoinSuccess'", TextView.class);
    target.tvJoinSuccessBottomTip = Utils.findRequiredViewAsType(source, R.id.tvJoinSuccessBottomTip, "field 'tvJoinSuccessBottomTip'", TextView.class);
    // tvApply is both a bound field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tvApply, "field 'tvApply'", ShapeTextView.class);
    viewTvApply = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onViewClicked, which
    // limits duplicate apply requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llApply = Utils.findRequiredViewAsType(source, R.id.llApply, "field 'llApply'", LinearLayout.class);
    target.llApplySuccess = Utils.findRequiredViewAsType(source, R.id.llApplySuccess, "field 'llApplySuccess'", LinearLayout.class);
    target.llJoinSuccess = Utils.findRequiredViewAsType(source, R.id.llJoinSuccess, "field 'llJoinSuccess'", LinearLayout.class);
    // tvSaveQrCode has no field in the activity; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tvSaveQrCode, "method 'onViewClicked'");
    viewTvSaveQrCode = view;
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
    GonghuiActivity target = this.target;
    // A second call to unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editText = null;
    target.tvApplyVipDays = null;
    target.ivQrCode = null;
    target.tvSaveQrCodeTip = null;
    target.tvVipDaysJoinSuccess = null;
    target.tvJoinSuccessBottomTip = null;
    target.tvApply = null;
    target.llApply = null;
    target.llApplySuccess = null;
    target.llJoinSuccess = null;

    // Removing the listeners stops the views from keeping references back to the activity through
    // the anonymous listener classes.
    viewTvApply.setOnClickListener(null);
    viewTvApply = null;
    viewTvSaveQrCode.setOnClickListener(null);
    viewTvSaveQrCode = null;
  }
}
