/*
 * Binds the single tvTabName TextView of a BusinessCateAdapter row holder and nulls it again when
 * unbind is called.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;

public class BusinessCateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessCateAdapter.ViewHolder target;

  @UiThread
  public BusinessCateAdapter$ViewHolder_ViewBinding(BusinessCateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field is written directly, so it must not be private in the holder.
    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tvTabName, "field 'tvTabName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeat unbind throws above.
    this.target = null;

    target.tvTabName = null;
  }
}
