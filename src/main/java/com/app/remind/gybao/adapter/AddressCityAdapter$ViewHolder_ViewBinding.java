/*
 * Connects the tvTabName field of an AddressCityAdapter row holder to the TextView with id
 * tvTabName in the row view, and releases it on unbind.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;

public class AddressCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressCityAdapter.ViewHolder target;

  @UiThread
  public AddressCityAdapter$ViewHolder_ViewBinding(AddressCityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tvTabName, "field 'tvTabName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressCityAdapter.ViewHolder target = this.target;
    // The target reference is cleared right after this check, so each binding can be unbound once;
    // a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabName = null;
  }
}
