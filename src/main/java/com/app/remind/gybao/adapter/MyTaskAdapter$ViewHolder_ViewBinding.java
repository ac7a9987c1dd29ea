/*
 * Fills the nine view fields of a MyTaskAdapter.ViewHolder from the row view by id, and sets them
 * back to null on unbind so the holder stops referencing those views.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.baselibrary.widget.SupportFlowLayout;
import com.app.remind.gybao.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class MyTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings are already cleared.
   */
  private MyTaskAdapter.ViewHolder target;

  @UiThread
  public MyTaskAdapter$ViewHolder_ViewBinding(MyTaskAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws with the quoted field name. flowTagLayout
    // must be a SupportFlowLayout and tvOperate a ShapeTextView.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.flowTagLayout, "field 'flowTagLayout'", SupportFlowLayout.class);
    target.tvAward = Utils.findRequiredViewAsType(source, R.id.tvAward, "field 'tvAward'", TextView.class);
    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tvOperate, "field 'tvOperate'", ShapeTextView.class);
    target.ivCompleteFlag = Utils.findRequiredViewAsType(source, R.id.ivCompleteFlag, "field 'ivCompleteFlag'", ImageView.class);
    target.tvInvalidFlag = Utils.findRequiredViewAsType(source, R.id.tvInvalidFlag, "field 'tvInvalidFlag'", TextView.class);
    target.tvFailureReason = Utils.findRequiredViewAsType(source, R.id.tvFailureReason, "field 'tvFailureReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTaskAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.flowTagLayout = null;
    target.tvAward = null;
    target.tvOperate = null;
    target.ivCompleteFlag = null;
    target.tvInvalidFlag = null;
    target.tvFailureReason = null;
  }
}
