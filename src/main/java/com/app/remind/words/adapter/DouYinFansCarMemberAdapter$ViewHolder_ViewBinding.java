/*
 * Attaches a member cell holder's avatar and "is me" badge to views looked up by id in the cell
 * layout, and detaches them again in unbind.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;

public class DouYinFansCarMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DouYinFansCarMemberAdapter.ViewHolder target;

  @UiThread
  public DouYinFansCarMemberAdapter$ViewHolder_ViewBinding(
      DouYinFansCarMemberAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both views must exist under these ids and match the given types, otherwise the lookup throws
    // an error that names the quoted field.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.ivIsMe = Utils.findRequiredViewAsType(source, R.id.ivIsMe, "field 'ivIsMe'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DouYinFansCarMemberAdapter.ViewHolder target = this.target;
    // A repeated unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.ivIsMe = null;
  }
}
