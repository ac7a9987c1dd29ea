/*
 * Binds the category name text and the selection marker image of ScriptStoreCateAdapter.ViewHolder
 * from an inflated row. unbind releases both and may run only once per binding object.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class ScriptStoreCateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScriptStoreCateAdapter.ViewHolder target;

  @UiThread
  public ScriptStoreCateAdapter$ViewHolder_ViewBinding(ScriptStoreCateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if either id is not found under source, naming the field
    // through the description string.
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.ivSelectFlag = Utils.findRequiredViewAsType(source, R.id.ivSelectFlag, "field 'ivSelectFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScriptStoreCateAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
    target.ivSelectFlag = null;
  }
}
