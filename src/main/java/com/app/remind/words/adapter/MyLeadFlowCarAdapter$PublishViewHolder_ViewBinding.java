/*
 * Fills the eight TextView fields of a PublishViewHolder from its inflated row by id. unbind sets
 * every one of them back to null. The constructor does all lookups at once, so the row layout must
 * hold every id. Only one unbind is allowed per binding.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class MyLeadFlowCarAdapter$PublishViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is cleared to null on unbind so that a later call can tell the
   * bindings are gone.
   */
  private MyLeadFlowCarAdapter.PublishViewHolder target;

  @UiThread
  public MyLeadFlowCarAdapter$PublishViewHolder_ViewBinding(
      MyLeadFlowCarAdapter.PublishViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is missing from
    // source or the view found is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvZongShangJin = Utils.findRequiredViewAsType(source, R.id.tvZongShangJin, "field 'tvZongShangJin'", TextView.class);
    target.tvShangJin = Utils.findRequiredViewAsType(source, R.id.tvShangJin, "field 'tvShangJin'", TextView.class);
    target.tvPulishDate = Utils.findRequiredViewAsType(source, R.id.tvPulishDate, "field 'tvPulishDate'", TextView.class);
    target.tvDeadlineDate = Utils.findRequiredViewAsType(source, R.id.tvDeadlineDate, "field 'tvDeadlineDate'", TextView.class);
    // This field uses the id R.id.taskNo rather than a tv-prefixed id, so the publish layout must
    // declare that exact id.
    target.taskNo = Utils.findRequiredViewAsType(source, R.id.taskNo, "field 'taskNo'", TextView.class);
    target.tvFinishStatusText = Utils.findRequiredViewAsType(source, R.id.tvFinishStatusText, "field 'tvFinishStatusText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLeadFlowCarAdapter.PublishViewHolder target = this.target;
    // Calling unbind a second time throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.tvZongShangJin = null;
    target.tvShangJin = null;
    target.tvPulishDate = null;
    target.tvDeadlineDate = null;
    target.taskNo = null;
    target.tvFinishStatusText = null;
  }
}
