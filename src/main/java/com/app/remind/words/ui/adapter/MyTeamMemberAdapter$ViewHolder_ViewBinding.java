/*
 * Binds the views of one team-member row into the fields of MyTeamMemberAdapter.ViewHolder and
 * later clears them. The constructor finds each view in the row by resource id, checks its type
 * and stores it on the holder. unbind then nulls those same fields and the stored holder, so each
 * binding can be unbound only once.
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
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class MyTeamMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyTeamMemberAdapter.ViewHolder target;

  @UiThread
  public MyTeamMemberAdapter$ViewHolder_ViewBinding(MyTeamMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another
    // class; the quoted field name is used in that error message.
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    // The field ivVip is filled from the id ivLevelVip, so the field name and the layout id differ
    // here.
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.ivLevelVip, "field 'ivVip'", ImageView.class);
    target.ivGrouper = Utils.findRequiredViewAsType(source, R.id.ivGrouper, "field 'ivGrouper'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvInviter = Utils.findRequiredViewAsType(source, R.id.tvInviter, "field 'tvInviter'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tvManager, "field 'tvManager'", ShapeTextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamMemberAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any second call fails here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAvatar = null;
    target.tvNickName = null;
    target.ivVip = null;
    target.ivGrouper = null;
    target.tvDate = null;
    target.tvInviter = null;
    target.tvManager = null;
    target.divider = null;
  }
}
