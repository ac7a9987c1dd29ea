/*
 * Looks up the six TextViews of a BaoMingViewHolder row by id and stores them in the holder's
 * fields. unbind later sets those fields back to null. Construction must happen before the
 * holder's views are used, and unbind works only once per binding.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class MyLeadFlowCarAdapter$BaoMingViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private MyLeadFlowCarAdapter.BaoMingViewHolder target;

  @UiThread
  public MyLeadFlowCarAdapter$BaoMingViewHolder_ViewBinding(
      MyLeadFlowCarAdapter.BaoMingViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if source has no view with
    // this id or the view is not a TextView. A row layout missing any of these six ids therefore
    // cannot be bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvShangJin = Utils.findRequiredViewAsType(source, R.id.tvShangJin, "field 'tvShangJin'", TextView.class);
    target.tvBaoMingDate = Utils.findRequiredViewAsType(source, R.id.tvBaoMingDate, "field 'tvBaoMingDate'", TextView.class);
    target.tvTaskNo = Utils.findRequiredViewAsType(source, R.id.tvTaskNo, "field 'tvTaskNo'", TextView.class);
    target.tvFocusStatus = Utils.findRequiredViewAsType(source, R.id.tvFocusStatus, "field 'tvFocusStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLeadFlowCarAdapter.BaoMingViewHolder target = this.target;
    // A repeated unbind finds target already null and throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.tvShangJin = null;
    target.tvBaoMingDate = null;
    target.tvTaskNo = null;
    target.tvFocusStatus = null;
  }
}
