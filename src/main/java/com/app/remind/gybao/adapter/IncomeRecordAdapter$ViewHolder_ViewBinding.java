/*
 * Links the four view fields of an IncomeRecordAdapter.ViewHolder to views in an inflated income
 * row, and clears them later. The constructor fills each field from the source view, and unbind
 * nulls them and allows only one call.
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

public class IncomeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards makes any further unbind throw.
   */
  private IncomeRecordAdapter.ViewHolder target;

  @UiThread
  public IncomeRecordAdapter$ViewHolder_ViewBinding(IncomeRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id in the row layout with a matching view class, or it throws, quoting
    // the field string.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeRecordAdapter.ViewHolder target = this.target;
    // The guard works because target is cleared on the line below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvAmount = null;
  }
}
