/*
 * Wires the five views of a SupplyInfoAdapter.ViewHolder to the matching ids in an item view:
 * cover image, title, price, estimated earnings and commission. It drops them all on unbind.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class SupplyInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplyInfoAdapter.ViewHolder target;

  @UiThread
  public SupplyInfoAdapter$ViewHolder_ViewBinding(SupplyInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another type, throws an error naming
    // the field. The title must be the library's MediumTextView, and the last two fields must be
    // its ShapeTextView.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MediumTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvEstimatePrice = Utils.findRequiredViewAsType(source, R.id.tvEstimatePrice, "field 'tvEstimatePrice'", ShapeTextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tvCommission, "field 'tvCommission'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of touching the holder again.
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvEstimatePrice = null;
    target.tvCommission = null;
  }
}
