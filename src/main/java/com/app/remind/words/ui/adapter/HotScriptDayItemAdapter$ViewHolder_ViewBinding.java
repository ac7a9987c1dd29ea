/*
 * Looks up the eight views of a daily script row in the row view, assigns them to the holder's
 * fields, and clears them all on unbind. The classes given here must match the layout. The title
 * is a MediumTextView, the cover a RoundImageView, the video area a FrameLayout and the root a
 * ShapeLinearLayout.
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

import com.app.remind.words.R;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public class HotScriptDayItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotScriptDayItemAdapter.ViewHolder target;

  @UiThread
  public HotScriptDayItemAdapter$ViewHolder_ViewBinding(HotScriptDayItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes this constructor throw at once, before the
    // later fields are set.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MediumTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", RoundImageView.class);
    target.ivCoverPlayButton = Utils.findRequiredViewAsType(source, R.id.ivCoverPlayButton, "field 'ivCoverPlayButton'", ImageView.class);
    target.flVideoLayout = Utils.findRequiredViewAsType(source, R.id.flVideoLayout, "field 'flVideoLayout'", FrameLayout.class);
    target.tvDateWordLengths = Utils.findRequiredViewAsType(source, R.id.tvDateWordLengths, "field 'tvDateWordLengths'", TextView.class);
    target.viewScript = Utils.findRequiredViewAsType(source, R.id.viewScript, "field 'viewScript'", TextView.class);
    // The field itemRoot is filled from the id item_root; the names differ, so renaming one side
    // does not rename the other.
    target.itemRoot = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'itemRoot'", ShapeLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotScriptDayItemAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here. The local copy lets the field be cleared before the holder's
    // views are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.ivCover = null;
    target.ivCoverPlayButton = null;
    target.flVideoLayout = null;
    target.tvDateWordLengths = null;
    target.viewScript = null;
    target.itemRoot = null;
  }
}
