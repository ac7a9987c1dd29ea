/*
 * Binds the sub-category title and its AutoGridView in ScriptStoreSubCateAdapter.ViewHolder from
 * an inflated row. unbind clears both and may run only once per binding object.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.AutoGridView;

public class ScriptStoreSubCateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScriptStoreSubCateAdapter.ViewHolder target;

  @UiThread
  public ScriptStoreSubCateAdapter$ViewHolder_ViewBinding(ScriptStoreSubCateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSubCateName = Utils.findRequiredViewAsType(source, R.id.tvSubCateName, "field 'tvSubCateName'", TextView.class);
    // findRequiredViewAsType throws IllegalStateException if the id is not found under source,
    // naming the field through the description string.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", AutoGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScriptStoreSubCateAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated call throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubCateName = null;
    target.gridView = null;
  }
}
