/*
 * Holds WidgetCategoryAdapter.ViewHolder's tag name and indicator. The constructor finds both in
 * the row and fails if either is missing. The indicator is fetched as a plain View, matching its
 * field, so no type check applies. unbind nulls both and throws on a second call.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class WidgetCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WidgetCategoryAdapter.ViewHolder target;

  @UiThread
  public WidgetCategoryAdapter$ViewHolder_ViewBinding(WidgetCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tvTagName, "field 'tvTagName'", TextView.class);
    target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WidgetCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagName = null;
    target.indicator = null;
  }
}
