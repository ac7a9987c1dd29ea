/*
 * Connects the seven views of an income row to QiHaoInComeAdapter.ViewHolder by id, and clears
 * them on unbind.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class QiHaoInComeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private QiHaoInComeAdapter.ViewHolder target;

  @UiThread
  public QiHaoInComeAdapter$ViewHolder_ViewBinding(QiHaoInComeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, when the id is missing or the view has a
    // different class, so the row layout must contain all seven ids.
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvSettleDate = Utils.findRequiredViewAsType(source, R.id.tvSettleDate, "field 'tvSettleDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiHaoInComeAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderType = null;
    target.tvOrderNo = null;
    target.tvAmount = null;
    target.ivPic = null;
    target.tvTitle = null;
    target.tvOrderDate = null;
    target.tvSettleDate = null;
  }
}
