/*
 * Wires VipPriceAdapter.ViewHolder to its row layout. The constructor looks up six views in the
 * given row and stores them in the holder's fields, and unbind later drops them again. unbind may
 * run only once for each binding.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class VipPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipPriceAdapter.ViewHolder target;

  @UiThread
  public VipPriceAdapter$ViewHolder_ViewBinding(VipPriceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the row lacks the id or the view
    // is not of the given type, so the holder never ends up with a missing view.
    target.tvMonthTitle = Utils.findRequiredViewAsType(source, R.id.tvMonthTitle, "field 'tvMonthTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvPriceUnit, "field 'tvPriceUnit'", TextView.class);
    target.bgVipCard = Utils.findRequiredViewAsType(source, R.id.bg_vip_card, "field 'bgVipCard'", LinearLayout.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tvFlag, "field 'tvFlag'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tvRebate, "field 'tvRebate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPriceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthTitle = null;
    target.tvPrice = null;
    target.tvPriceUnit = null;
    target.bgVipCard = null;
    target.tvFlag = null;
    target.tvRebate = null;
  }
}
