/*
 * Connects a TeamScriptMateriaLinkUrlAdapter.ViewHolder to the views of its link-material row. The
 * constructor looks up every bound view under the row by id, checks it against the expected class,
 * and stores it in the matching holder field, and unbind() clears those fields again. One instance
 * serves one holder, and a second unbind() throws IllegalStateException.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;

public class TeamScriptMateriaLinkUrlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamScriptMateriaLinkUrlAdapter.ViewHolder target;

  @UiThread
  public TeamScriptMateriaLinkUrlAdapter$ViewHolder_ViewBinding(
      TeamScriptMateriaLinkUrlAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // tvCopy must be a DrawableTextView, not just any TextView, or the lookup fails with an error
    // naming the field.
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", DrawableTextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamScriptMateriaLinkUrlAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The own reference is cleared before the fields, so the null check above catches any repeated
    // call.
    this.target = null;

    target.ivCover = null;
    target.tvContent = null;
    target.cvAvatar = null;
    target.tvNickName = null;
    target.tvDate = null;
    target.tvCopy = null;
    target.ivDelete = null;
  }
}
