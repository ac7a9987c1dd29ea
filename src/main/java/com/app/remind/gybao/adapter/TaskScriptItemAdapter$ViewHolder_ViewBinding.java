/*
 * Finds the six views of a script-editing row inside the item view and stores them in the holder's
 * fields, then sets those fields back to null on unbind. The holder must not read its fields
 * before this constructor runs. Unbind works only once: the second call throws
 * IllegalStateException.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class TaskScriptItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskScriptItemAdapter.ViewHolder holder;

  @UiThread
  public TaskScriptItemAdapter$ViewHolder_ViewBinding(TaskScriptItemAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each required lookup fails with an error naming the field if the layout lacks the id or the
    // view has another type.
    holder.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    holder.ivDeleteItem = Utils.findRequiredViewAsType(source, R.id.ivDeleteItem, "field 'ivDeleteItem'", ImageView.class);
    holder.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    // This id and the divider id come from other R classes than the rest, so the row layout must
    // carry those exact ids.
    holder.llRootView = Utils.findRequiredViewAsType(source, com.app.remind.gybao.R.id.llRootView, "field 'llRootView'", LinearLayout.class);
    holder.llTitleShop = Utils.findRequiredViewAsType(source, R.id.llTitleShop, "field 'llTitleShop'", LinearLayout.class);
    // The divider is kept as a plain View, so no type check applies.
    holder.divider = Utils.findRequiredView(source, com.warkiz.widget.R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskScriptItemAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is cleared first, so a second unbind reaches the exception above.
    this.holder = null;

    holder.edtTitle = null;
    holder.ivDeleteItem = null;
    holder.edtContent = null;
    holder.llRootView = null;
    holder.llTitleShop = null;
    holder.divider = null;
  }
}
