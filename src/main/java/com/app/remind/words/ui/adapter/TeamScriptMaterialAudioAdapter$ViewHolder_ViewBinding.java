/*
 * Connects a TeamScriptMaterialAudioAdapter.ViewHolder to the views of its audio row. The
 * constructor finds each view by id under the row, checks its class, and stores it in the holder,
 * and unbind() clears those fields so the holder no longer refers to them. Each instance handles
 * one holder and rejects a second unbind().
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public class TeamScriptMaterialAudioAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamScriptMaterialAudioAdapter.ViewHolder target;

  @UiThread
  public TeamScriptMaterialAudioAdapter$ViewHolder_ViewBinding(
      TeamScriptMaterialAudioAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups happen in one pass at construction. If any id is missing or has another class,
    // findRequiredViewAsType fails with an error naming the quoted field, and no later field is
    // assigned.
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
    // llAudio is bound as the library's ShapeLinearLayout, so the row layout must use that class
    // for this id.
    target.llAudio = Utils.findRequiredViewAsType(source, R.id.llAudio, "field 'llAudio'", ShapeLinearLayout.class);
    target.tvMaterialTitle = Utils.findRequiredViewAsType(source, R.id.tvMaterialTitle, "field 'tvMaterialTitle'", TextView.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDownLoad = Utils.findRequiredViewAsType(source, R.id.tvDownLoad, "field 'tvDownLoad'", DrawableTextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamScriptMaterialAudioAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, in the same order.
    target.ivPlay = null;
    target.tvStartTime = null;
    target.tvTotalTime = null;
    target.llAudio = null;
    target.tvMaterialTitle = null;
    target.cvAvatar = null;
    target.tvNickName = null;
    target.tvDate = null;
    target.tvDownLoad = null;
    target.seekBar = null;
    target.ivDelete = null;
  }
}
