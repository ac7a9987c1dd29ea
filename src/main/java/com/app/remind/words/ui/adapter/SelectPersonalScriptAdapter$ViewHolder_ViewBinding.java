/*
 * Attaches the views of one personal script row to a SelectPersonalScriptAdapter.ViewHolder and
 * releases them again. The constructor finds each view by id in the row root and stores it in the
 * holder field. unbind drops its holder reference, then nulls those fields, and throws if it is
 * called a second time.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public class SelectPersonalScriptAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on that.
   */
  private SelectPersonalScriptAdapter.ViewHolder holder;

  @UiThread
  public SelectPersonalScriptAdapter$ViewHolder_ViewBinding(SelectPersonalScriptAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Any id absent from the row, or a view of the wrong class, stops construction with an error
    // naming the field.
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MediumTextView.class);
    holder.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.flowTagLayout, "field 'flowTagLayout'", FlowLayout.class);
    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    holder.tvDateWordLengths = Utils.findRequiredViewAsType(source, R.id.tvDateWordLengths, "field 'tvDateWordLengths'", TextView.class);
    holder.startRemind = Utils.findRequiredViewAsType(source, R.id.start_remind, "field 'startRemind'", TextView.class);
    // Looked up without a type argument because the holder field is a plain View; the view must
    // still exist.
    holder.viewRemindClick = Utils.findRequiredView(source, R.id.viewRemindClick, "field 'viewRemindClick'");
    holder.itemRoot = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'itemRoot'", ShapeLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPersonalScriptAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvTitle = null;
    holder.flowTagLayout = null;
    holder.tvContent = null;
    holder.tvDateWordLengths = null;
    holder.startRemind = null;
    holder.viewRemindClick = null;
    holder.itemRoot = null;
  }
}
