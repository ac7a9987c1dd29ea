/*
 * Fills a HuiYuanBaoVideoAdapter.ViewHolder's six view fields from an inflated row, and clears
 * them again on unbind. The constructor looks up each view by id and checks its type. unbind then
 * nulls those fields and this binding's own holder reference, so the binding can be used for
 * exactly one bind-then-unbind cycle.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.app.remind.words.views.ExpandableTextView;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class HuiYuanBaoVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled; it stays non-null only until unbind runs, and it doubles
   * as the already-unbound flag.
   */
  private HuiYuanBaoVideoAdapter.ViewHolder holder;

  @UiThread
  public HuiYuanBaoVideoAdapter$ViewHolder_ViewBinding(HuiYuanBaoVideoAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    // A view that is missing or has a different class makes this lookup throw, so the row layout
    // must contain all six ids with these types.
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", ExpandableTextView.class);
    holder.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", RoundImageView.class);
    holder.tvAdd2Script = Utils.findRequiredViewAsType(source, R.id.tvAdd2Script, "field 'tvAdd2Script'", TextView.class);
    holder.tvDownLoad = Utils.findRequiredViewAsType(source, R.id.tvDownLoad, "field 'tvDownLoad'", DrawableTextView.class);
    holder.tvCopyText = Utils.findRequiredViewAsType(source, R.id.tvCopyText, "field 'tvCopyText'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuiYuanBaoVideoAdapter.ViewHolder holder = this.holder;
    // A second unbind finds the holder already null and fails loudly instead of doing nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // The holder reference is dropped before its fields are cleared, so the object no longer
    // points at the row's views.
    this.holder = null;
    holder.tvTitle = null;
    holder.tvContent = null;
    holder.ivCover = null;
    holder.tvAdd2Script = null;
    holder.tvDownLoad = null;
    holder.tvCopyText = null;
  }
}
