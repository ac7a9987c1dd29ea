/*
 * Connects the views of a script-editing row to the fields of CreateScriptItemAdapter.ViewHolder.
 * The constructor looks each view up by id in source, checking its type where the field is typed,
 * and unbind clears those references. It throws if called a second time.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class CreateScriptItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateScriptItemAdapter.ViewHolder holder;

  @UiThread
  public CreateScriptItemAdapter$ViewHolder_ViewBinding(CreateScriptItemAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name goes into the error.
    holder.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    holder.ivDeleteItem = Utils.findRequiredViewAsType(source, R.id.ivDeleteItem, "field 'ivDeleteItem'", ImageView.class);
    holder.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    holder.llRootView = Utils.findRequiredViewAsType(source, R.id.llRootView, "field 'llRootView'", LinearLayout.class);
    holder.llTitleShop = Utils.findRequiredViewAsType(source, R.id.llTitleShop, "field 'llTitleShop'", LinearLayout.class);
    // divider is a plain View, so findRequiredView only checks that the view exists.
    holder.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateScriptItemAdapter.ViewHolder target = holder;
    // holder is nulled on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.edtTitle = null;
    target.ivDeleteItem = null;
    target.edtContent = null;
    target.llRootView = null;
    target.llTitleShop = null;
    target.divider = null;
  }
}
