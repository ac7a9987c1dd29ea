/*
 * Fills an IndexFunctionItemAdapter.ViewHolder's icon, title and container views from a row view,
 * then clears them on unbind. Every lookup is required and type-checked. A second unbind throws
 * because the holder reference is already gone.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class IndexFunctionItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexFunctionItemAdapter.ViewHolder holder;

  @UiThread
  public IndexFunctionItemAdapter$ViewHolder_ViewBinding(IndexFunctionItemAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    holder.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.llIconItem = Utils.findRequiredViewAsType(source, R.id.llIconItem, "field 'llIconItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFunctionItemAdapter.ViewHolder holder = this.holder;
    // A null holder means unbind already ran, so repeating it is treated as an error.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.holder = null;
    holder.ivIcon = null;
    holder.tvTitle = null;
    holder.llIconItem = null;
  }
}
