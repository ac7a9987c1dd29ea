/*
 * Binds PPTBgAdapter's row holder: the constructor finds the required ivPic and ivDelete
 * ImageViews under source and stores them on the holder, while unbind nulls both and refuses to
 * run twice.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class PPTBgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PPTBgAdapter.ViewHolder target;

  @UiThread
  public PPTBgAdapter$ViewHolder_ViewBinding(PPTBgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    // ivDelete must exist in the row layout even though the adapter hides it on every bind.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PPTBgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.ivDelete = null;
  }
}
