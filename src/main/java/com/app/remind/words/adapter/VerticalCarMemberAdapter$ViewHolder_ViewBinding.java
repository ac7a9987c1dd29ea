/*
 * Binds the avatar, nickname, follow status and follow button of a member row into
 * VerticalCarMemberAdapter.ViewHolder. The constructor finds each id under the row view and
 * assigns it to the holder field. unbind drops the holder reference before nulling the fields, so
 * calling it twice throws from the null check.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class VerticalCarMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VerticalCarMemberAdapter.ViewHolder target;

  @UiThread
  public VerticalCarMemberAdapter$ViewHolder_ViewBinding(VerticalCarMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the quoted field name
    // in its message.
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvFocusStatus = Utils.findRequiredViewAsType(source, R.id.tvFocusStatus, "field 'tvFocusStatus'", TextView.class);
    target.tvToFocus = Utils.findRequiredViewAsType(source, R.id.tvToFocus, "field 'tvToFocus'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerticalCarMemberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAvatar = null;
    target.tvNickName = null;
    target.tvFocusStatus = null;
    target.tvToFocus = null;
  }
}
