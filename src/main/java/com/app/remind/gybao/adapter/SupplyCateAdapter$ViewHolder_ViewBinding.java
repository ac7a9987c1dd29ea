/*
 * Finds the tvTabItem TextView for a SupplyCateAdapter.ViewHolder and releases it in unbind.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;

public class SupplyCateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplyCateAdapter.ViewHolder target;

  @UiThread
  public SupplyCateAdapter$ViewHolder_ViewBinding(SupplyCateAdapter.ViewHolder target, View source) {
    this.target = target;

    // The field-name string goes into the exception thrown when the view is missing or is of
    // another type.
    target.tvTabItem = Utils.findRequiredViewAsType(source, R.id.tvTabItem, "field 'tvTabItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyCateAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabItem = null;
  }
}
