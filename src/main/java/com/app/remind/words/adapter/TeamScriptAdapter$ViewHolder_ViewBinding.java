/*
 * Finds the sixteen views of a team-script row inside the given row view and assigns them to the
 * holder's fields, and unbind nulls those same fields. The constructor is marked for the UI thread
 * and throws as soon as an id is missing or has a different view class. Unbind can run only once
 * per binding.
 */
package com.app.remind.words.adapter;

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
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.MediumTextView;

public class TeamScriptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamScriptAdapter.ViewHolder target;

  @UiThread
  public TeamScriptAdapter$ViewHolder_ViewBinding(TeamScriptAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or if the view is not of the named class.
    // The quoted field name appears in that error.
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvDateWordLengths = Utils.findRequiredViewAsType(source, R.id.tvDateWordLengths, "field 'tvDateWordLengths'", TextView.class);
    target.ivCooperationFlag = Utils.findRequiredViewAsType(source, R.id.ivCooperationFlag, "field 'ivCooperationFlag'", ImageView.class);
    // The title is cast to MediumTextView and the tag container to FlowLayout, so the row layout
    // must use those classes for these ids.
    target.tvScriptTitle = Utils.findRequiredViewAsType(source, R.id.tvScriptTitle, "field 'tvScriptTitle'", MediumTextView.class);
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.flowTagLayout, "field 'flowTagLayout'", FlowLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // The six material views are bound in the order TeamScriptAdapter fills them from its count
    // list: pic, doc, video, audio, link, good.
    target.tvMaterialPic = Utils.findRequiredViewAsType(source, R.id.tvMaterialPic, "field 'tvMaterialPic'", TextView.class);
    target.tvMaterialDoc = Utils.findRequiredViewAsType(source, R.id.tvMaterialDoc, "field 'tvMaterialDoc'", TextView.class);
    target.tvMaterialVideo = Utils.findRequiredViewAsType(source, R.id.tvMaterialVideo, "field 'tvMaterialVideo'", TextView.class);
    target.tvMaterialAudio = Utils.findRequiredViewAsType(source, R.id.tvMaterialAudio, "field 'tvMaterialAudio'", TextView.class);
    target.tvMaterialLink = Utils.findRequiredViewAsType(source, R.id.tvMaterialLink, "field 'tvMaterialLink'", TextView.class);
    target.tvMaterialGood = Utils.findRequiredViewAsType(source, R.id.tvMaterialGood, "field 'tvMaterialGood'", TextView.class);
    target.ivStartRemind = Utils.findRequiredViewAsType(source, R.id.ivStartRemind, "field 'ivStartRemind'", ImageView.class);
    target.ivMakeCover = Utils.findRequiredViewAsType(source, R.id.ivMakeCover, "field 'ivMakeCover'", ImageView.class);
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.llBottomBar, "field 'llBottomBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamScriptAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to this row's views.
    target.cvAvatar = null;
    target.tvNickName = null;
    target.tvDateWordLengths = null;
    target.ivCooperationFlag = null;
    target.tvScriptTitle = null;
    target.flowTagLayout = null;
    target.tvContent = null;
    target.tvMaterialPic = null;
    target.tvMaterialDoc = null;
    target.tvMaterialVideo = null;
    target.tvMaterialAudio = null;
    target.tvMaterialLink = null;
    target.tvMaterialGood = null;
    target.ivStartRemind = null;
    target.ivMakeCover = null;
    target.llBottomBar = null;
  }
}
