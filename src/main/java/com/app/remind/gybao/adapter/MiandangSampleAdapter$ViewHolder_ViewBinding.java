/*
 * Fills the eight view fields of a MiandangSampleAdapter.ViewHolder by looking each view up by id
 * in the row view and casting it to the field's type. unbind sets them all back to null, and it
 * can run only once per binding.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class MiandangSampleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private MiandangSampleAdapter.ViewHolder target;

  @UiThread
  public MiandangSampleAdapter$ViewHolder_ViewBinding(MiandangSampleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from source or
    // the view is of another class. The row layout must therefore contain all eight ids.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rlPic, "field 'rlPic'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvYuZuan = Utils.findRequiredViewAsType(source, R.id.tvYuZuan, "field 'tvYuZuan'", ShapeTextView.class);
    target.tvYongjing = Utils.findRequiredViewAsType(source, R.id.tvYongjing, "field 'tvYongjing'", ShapeTextView.class);
    target.tvApplySample = Utils.findRequiredViewAsType(source, R.id.tvApplySample, "field 'tvApplySample'", ShapeTextView.class);
    target.tvSampleCondition = Utils.findRequiredViewAsType(source, R.id.tvSampleCondition, "field 'tvSampleCondition'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiandangSampleAdapter.ViewHolder target = this.target;
    // A second unbind call ends here and throws, so it never touches a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.rlPic = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvYuZuan = null;
    target.tvYongjing = null;
    target.tvApplySample = null;
    target.tvSampleCondition = null;
  }
}
