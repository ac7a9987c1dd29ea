/*
 * Binds PortraitBgSelectCateAdapter's row holder: the constructor finds the category name TextView
 * and the indicator view under source, and unbind clears both and throws on a repeated call.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class PortraitBgSelectCateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PortraitBgSelectCateAdapter.ViewHolder target;

  @UiThread
  public PortraitBgSelectCateAdapter$ViewHolder_ViewBinding(
      PortraitBgSelectCateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    // indicator is looked up as a plain View with no type check, since the holder only changes its
    // visibility.
    target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PortraitBgSelectCateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
    target.indicator = null;
  }
}
