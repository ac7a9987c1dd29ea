/*
 * Assigns the tvTabName TextView found in the row view to a BusinessCateItemAdapter holder and
 * clears that field on unbind.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;

public class BusinessCateItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessCateItemAdapter.ViewHolder target;

  @UiThread
  public BusinessCateItemAdapter$ViewHolder_ViewBinding(BusinessCateItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at binding time if the row layout lacks R.id.tvTabName or if that view is not a
    // TextView.
    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tvTabName, "field 'tvTabName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCateItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks a finished unbind.
    this.target = null;

    target.tvTabName = null;
  }
}
