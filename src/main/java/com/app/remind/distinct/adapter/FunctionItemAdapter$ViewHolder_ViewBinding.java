/*
 * Connects the icon and title fields of a FunctionItemAdapter.ViewHolder to views in an item
 * layout, and clears them on unbind. The constructor looks both views up. Unbind may run only
 * once; a second call finds the target already null and throws an IllegalStateException.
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

public class FunctionItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FunctionItemAdapter.ViewHolder target;

  @UiThread
  public FunctionItemAdapter$ViewHolder_ViewBinding(FunctionItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type.
    target.ivFunctionItem = Utils.findRequiredViewAsType(source, R.id.ivFunctionItem, "field 'ivFunctionItem'", ImageView.class);
    target.tvFunctionName = Utils.findRequiredViewAsType(source, R.id.tvFunctionName, "field 'tvFunctionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFunctionItem = null;
    target.tvFunctionName = null;
  }
}
