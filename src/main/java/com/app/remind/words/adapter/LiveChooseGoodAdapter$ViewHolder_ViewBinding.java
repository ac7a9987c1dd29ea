/*
 * Finds the eight child views of a goods-selection row, assigns them to a
 * LiveChooseGoodAdapter.ViewHolder, and releases them on unbind. The constructor must receive the
 * row's root view before any data binding, and unbind is allowed once.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class LiveChooseGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind uses the null value to reject a repeat call.
   */
  private LiveChooseGoodAdapter.ViewHolder target;

  @UiThread
  public LiveChooseGoodAdapter$ViewHolder_ViewBinding(LiveChooseGoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given class, and
    // the message names the field. A layout change therefore shows up when the row is created, not
    // later when data is bound.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tvGoodName, "field 'tvGoodName'", TextView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tvSaleCount, "field 'tvSaleCount'", TextView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tvIdNo, "field 'tvIdNo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginPrice, "field 'tvOriginPrice'", TextView.class);
    target.tvPick = Utils.findRequiredViewAsType(source, R.id.tvPick, "field 'tvPick'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChooseGoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any second unbind fail at the check above.
    this.target = null;

    // Nulling every field leaves the holder with no references to the row's views after unbind.
    target.ivSelect = null;
    target.ivPic = null;
    target.tvGoodName = null;
    target.tvSaleCount = null;
    target.tvIdNo = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
    target.tvPick = null;
  }
}
