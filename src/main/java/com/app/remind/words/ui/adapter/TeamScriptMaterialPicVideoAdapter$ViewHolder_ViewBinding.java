/*
 * Wires the ten view fields of the picture and video row holder to the row's views by resource id,
 * and clears them on unbind. All lookups happen in the constructor, so a holder is complete once
 * it returns. Unbind works a single time, because it nulls the stored target before clearing the
 * fields and throws on a repeat call.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class TeamScriptMaterialPicVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private TeamScriptMaterialPicVideoAdapter.ViewHolder target;

  @UiThread
  public TeamScriptMaterialPicVideoAdapter$ViewHolder_ViewBinding(
      TeamScriptMaterialPicVideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup finds the id inside source and casts it to the stated class. A missing
    // view or a mismatched type raises an exception naming the field, so the row layout must
    // define all ten ids with these types.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.ivVideoCover, "field 'ivVideoCover'", ImageView.class);
    target.tvVideoDuration = Utils.findRequiredViewAsType(source, R.id.tvVideoDuration, "field 'tvVideoDuration'", ShapeTextView.class);
    target.flPic = Utils.findRequiredViewAsType(source, R.id.flPic, "field 'flPic'", FrameLayout.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDistinct = Utils.findRequiredViewAsType(source, R.id.tvDistinct, "field 'tvDistinct'", DrawableTextView.class);
    target.tvDownLoad = Utils.findRequiredViewAsType(source, R.id.tvDownLoad, "field 'tvDownLoad'", DrawableTextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamScriptMaterialPicVideoAdapter.ViewHolder target = this.target;
    // The check runs before anything is cleared, so a second call fails without touching the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.ivVideoCover = null;
    target.tvVideoDuration = null;
    target.flPic = null;
    target.cvAvatar = null;
    target.tvNickName = null;
    target.tvDate = null;
    target.tvDistinct = null;
    target.tvDownLoad = null;
    target.ivDelete = null;
  }
}
