/*
 * Fills a LinkTurnHistoryAdapter.ViewHolder's five view fields from a row view and clears them on
 * unbind. Each view is looked up by id and must match the declared class, or binding fails. Unbind
 * nulls the holder reference first, then every field. A repeated unbind is rejected with an
 * exception.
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
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public class LinkTurnHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LinkTurnHistoryAdapter.ViewHolder holder;

  @UiThread
  public LinkTurnHistoryAdapter$ViewHolder_ViewBinding(LinkTurnHistoryAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    holder.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    holder.tvCopyLinkUrl = Utils.findRequiredViewAsType(source, R.id.tvCopyLinkUrl, "field 'tvCopyLinkUrl'", ShapeTextView.class);
    // turnLink is bound like the other fields, so the layout must contain it even though binding
    // code elsewhere may not touch it.
    holder.turnLink = Utils.findRequiredViewAsType(source, R.id.turnLink, "field 'turnLink'", ShapeRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkTurnHistoryAdapter.ViewHolder holder = this.holder;
    // This guard makes unbind single-use: the first call clears the holder, and any later call
    // throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.holder = null;
    holder.ivIcon = null;
    holder.tvTitle = null;
    holder.tvPrice = null;
    holder.tvCopyLinkUrl = null;
    holder.turnLink = null;
  }
}
