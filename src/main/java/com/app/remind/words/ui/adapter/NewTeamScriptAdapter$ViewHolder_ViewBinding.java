/*
 * Binds the eleven views of a team-script row, from the title and author details to the six
 * material labels, into NewTeamScriptAdapter.ViewHolder fields. The constructor resolves each one
 * by id with a type check, and unbind nulls every field and the stored holder.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;

public class NewTeamScriptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewTeamScriptAdapter.ViewHolder target;

  @UiThread
  public NewTeamScriptAdapter$ViewHolder_ViewBinding(NewTeamScriptAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The title is cast to MediumTextView, so the layout must declare that class for this id, or
    // the lookup throws.
    target.tvScriptTitle = Utils.findRequiredViewAsType(source, R.id.tvScriptTitle, "field 'tvScriptTitle'", MediumTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.tvPublishDate, "field 'tvPublishDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // The six material labels run from pic through doc, video, audio and link to good; each is a
    // plain TextView with its own id.
    target.tvMaterialPic = Utils.findRequiredViewAsType(source, R.id.tvMaterialPic, "field 'tvMaterialPic'", TextView.class);
    target.tvMaterialDoc = Utils.findRequiredViewAsType(source, R.id.tvMaterialDoc, "field 'tvMaterialDoc'", TextView.class);
    target.tvMaterialVideo = Utils.findRequiredViewAsType(source, R.id.tvMaterialVideo, "field 'tvMaterialVideo'", TextView.class);
    target.tvMaterialAudio = Utils.findRequiredViewAsType(source, R.id.tvMaterialAudio, "field 'tvMaterialAudio'", TextView.class);
    target.tvMaterialLink = Utils.findRequiredViewAsType(source, R.id.tvMaterialLink, "field 'tvMaterialLink'", TextView.class);
    target.tvMaterialGood = Utils.findRequiredViewAsType(source, R.id.tvMaterialGood, "field 'tvMaterialGood'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTeamScriptAdapter.ViewHolder target = this.target;
    // After the first unbind target is null, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScriptTitle = null;
    target.ivAvatar = null;
    target.tvNickName = null;
    target.tvPublishDate = null;
    target.tvContent = null;
    target.tvMaterialPic = null;
    target.tvMaterialDoc = null;
    target.tvMaterialVideo = null;
    target.tvMaterialAudio = null;
    target.tvMaterialLink = null;
    target.tvMaterialGood = null;
  }
}
