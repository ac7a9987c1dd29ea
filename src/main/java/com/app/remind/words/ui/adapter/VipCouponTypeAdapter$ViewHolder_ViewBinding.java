/*
 * Connects a VipCouponTypeAdapter.ViewHolder to its item view. The constructor finds six child
 * views by id in source and assigns them to the holder's fields, and unbind later sets those
 * fields back to null. The constructor must come first, and unbind works once only: a second call
 * finds the target already cleared and throws.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class VipCouponTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipCouponTypeAdapter.ViewHolder target;

  @UiThread
  public VipCouponTypeAdapter$ViewHolder_ViewBinding(VipCouponTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item layout or the view is not of the given
    // class, so the layout must keep all six ids with these types.
    target.tvTypeFlag = Utils.findRequiredViewAsType(source, R.id.tvTypeFlag, "field 'tvTypeFlag'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tvTypeName, "field 'tvTypeName'", TextView.class);
    target.tvSurplusCount = Utils.findRequiredViewAsType(source, R.id.tvSurplusCount, "field 'tvSurplusCount'", TextView.class);
    target.tvCouponDesc = Utils.findRequiredViewAsType(source, R.id.tvCouponDesc, "field 'tvCouponDesc'", TextView.class);
    target.tvGoCopy = Utils.findRequiredViewAsType(source, R.id.tvGoCopy, "field 'tvGoCopy'", ShapeTextView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rlRootView, "field 'rlRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCouponTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeFlag = null;
    target.tvTypeName = null;
    target.tvSurplusCount = null;
    target.tvCouponDesc = null;
    target.tvGoCopy = null;
    target.rlRootView = null;
  }
}
