/*
 * Looks up the name text and the indicator view of a VipCardCategoryAdapter.ViewHolder by id and
 * assigns them to its fields, then clears both on unbind. The indicator is fetched as a plain
 * View, so any view type in the layout fits it. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class VipCardCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipCardCategoryAdapter.ViewHolder target;

  @UiThread
  public VipCardCategoryAdapter$ViewHolder_ViewBinding(VipCardCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCardCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.indicator = null;
  }
}
