/*
 * Resolves the avatar, nickname, nickname container, date and grade views of a partner-invitation
 * row and stores them on PartnerWalfareCardAdapter.ViewHolder. unbind clears the same five fields
 * and can run only once per binding.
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
import com.valrivio.library.widget.CircleImageView;

public class PartnerWalfareCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartnerWalfareCardAdapter.ViewHolder target;

  @UiThread
  public PartnerWalfareCardAdapter$ViewHolder_ViewBinding(PartnerWalfareCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.llNick = Utils.findRequiredViewAsType(source, R.id.llNick, "field 'llNick'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.ivGrade, "field 'ivGrade'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerWalfareCardAdapter.ViewHolder target = this.target;
    // The first unbind has already set target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvNickName = null;
    target.llNick = null;
    target.tvDate = null;
    target.ivGrade = null;
  }
}
