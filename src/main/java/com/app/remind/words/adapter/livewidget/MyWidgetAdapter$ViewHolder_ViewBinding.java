/*
 * Binds ivPic and ivDelete of a MyWidgetAdapter.ViewHolder to their ImageViews in the row view,
 * and nulls both fields on unbind.
 */
package com.app.remind.words.adapter.livewidget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class MyWidgetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyWidgetAdapter.ViewHolder holder;

  @UiThread
  public MyWidgetAdapter$ViewHolder_ViewBinding(MyWidgetAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the row view lacks that id or the view is not an ImageView, so the row
    // layout needs both.
    holder.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    holder.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder reference is cleared before the fields, so a repeated unbind() throws "Bindings
    // already cleared." instead of running again.
    MyWidgetAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivPic = null;
    holder.ivDelete = null;
  }
}
