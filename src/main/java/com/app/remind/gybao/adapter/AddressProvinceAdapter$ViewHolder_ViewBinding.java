/*
 * Binds the tvTabName TextView of an AddressProvinceAdapter row holder from the row view and nulls
 * it on unbind.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;

public class AddressProvinceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressProvinceAdapter.ViewHolder target;

  @UiThread
  public AddressProvinceAdapter$ViewHolder_ViewBinding(AddressProvinceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field, so a missing or mistyped view reports which binding
    // failed.
    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tvTabName, "field 'tvTabName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressProvinceAdapter.ViewHolder target = this.target;
    // Each binding unbinds once; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabName = null;
  }
}
