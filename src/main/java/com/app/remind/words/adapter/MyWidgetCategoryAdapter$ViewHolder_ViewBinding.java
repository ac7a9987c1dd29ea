/*
 * Looks up the single tvTagName TextView of a category row when constructed and clears it on
 * unbind. Construction throws if the id is missing, and unbind may run only once.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class MyWidgetCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyWidgetCategoryAdapter.ViewHolder target;

  @UiThread
  public MyWidgetCategoryAdapter$ViewHolder_ViewBinding(MyWidgetCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if source lacks a TextView with this id.
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tvTagName, "field 'tvTagName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWidgetCategoryAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagName = null;
  }
}
