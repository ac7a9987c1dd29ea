/*
 * Binds the poster cell holder of HuiYuanBaoPostAdapter. The constructor finds the ivPic image
 * view in the cell and stores it on the holder, and unbind clears that reference. A second unbind
 * throws IllegalStateException because target is set to null first.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class HuiYuanBaoPostAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HuiYuanBaoPostAdapter.ViewHolder target;

  @UiThread
  public HuiYuanBaoPostAdapter$ViewHolder_ViewBinding(HuiYuanBaoPostAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuiYuanBaoPostAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
  }
}
