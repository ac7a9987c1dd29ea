/*
 * Binds a SelectLocalPictureAdapter.ViewHolder's two image views from an item view and clears them
 * again on unbind.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;

public class SelectLocalPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, so a second unbind throws.
   */
  private SelectLocalPictureAdapter.ViewHolder target;

  @UiThread
  public SelectLocalPictureAdapter$ViewHolder_ViewBinding(SelectLocalPictureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup by id fails with an error naming the field if the view is missing or is not an
    // ImageView.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLocalPictureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.ivDelete = null;
  }
}
