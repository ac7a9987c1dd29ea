/*
 * Binds an AiScriptAdapter.ViewHolder to its item layout by looking up the category title TextView
 * and the nested RecyclerView by id. unbind nulls both fields and throws if the holder was already
 * released.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class AiScriptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AiScriptAdapter.ViewHolder target;

  @UiThread
  public AiScriptAdapter$ViewHolder_ViewBinding(AiScriptAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    // The holder's constructor configures this RecyclerView right after its superclass constructor
    // returns, so it must already be set by then.
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiScriptAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
    target.rvCategory = null;
  }
}
