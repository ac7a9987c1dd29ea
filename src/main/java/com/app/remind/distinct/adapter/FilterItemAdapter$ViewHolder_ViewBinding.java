/*
 * Connects the two view fields of a FilterItemAdapter.ViewHolder to views in an item layout, and
 * clears them again on unbind. The constructor does the lookups, and unbind can then run once per
 * binding.
 */
package com.app.remind.distinct.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class FilterItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterItemAdapter.ViewHolder target;

  @UiThread
  public FilterItemAdapter$ViewHolder_ViewBinding(FilterItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    // The quoted field name is used in that error message.
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.tvFilterName, "field 'tvFilterName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterItemAdapter.ViewHolder target = this.target;
    // The target is copied to a local and the field is cleared before the views are nulled, so a
    // second unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFilter = null;
    target.tvFilterName = null;
  }
}
