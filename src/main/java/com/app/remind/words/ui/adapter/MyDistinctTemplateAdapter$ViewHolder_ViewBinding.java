/*
 * Binds the six row views of MyDistinctTemplateAdapter.ViewHolder from an inflated item view and
 * releases them again. The constructor finds each id under source and stores the result in the
 * holder's field. unbind nulls those fields and may run only once per binding.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class MyDistinctTemplateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, and that null is what marks the binding as
   * cleared.
   */
  private MyDistinctTemplateAdapter.ViewHolder target;

  @UiThread
  public MyDistinctTemplateAdapter$ViewHolder_ViewBinding(MyDistinctTemplateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from source or the view is
    // not of the given class, so the item layout must contain all six ids.
    target.ivSelectDelete = Utils.findRequiredViewAsType(source, R.id.ivSelectDelete, "field 'ivSelectDelete'", ImageView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvTemplateName = Utils.findRequiredViewAsType(source, R.id.tvTemplateName, "field 'tvTemplateName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivSelectDistinct = Utils.findRequiredViewAsType(source, R.id.ivSelectDistinct, "field 'ivSelectDistinct'", ImageView.class);
    target.tvRename = Utils.findRequiredViewAsType(source, R.id.tvRename, "field 'tvRename'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDistinctTemplateAdapter.ViewHolder target = this.target;
    // Reads and nulls the target before touching any field, so a second unbind call fails here
    // instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the holder no longer keeps the row's views reachable.
    target.ivSelectDelete = null;
    target.ivThumb = null;
    target.tvTemplateName = null;
    target.tvDate = null;
    target.ivSelectDistinct = null;
    target.tvRename = null;
  }
}
