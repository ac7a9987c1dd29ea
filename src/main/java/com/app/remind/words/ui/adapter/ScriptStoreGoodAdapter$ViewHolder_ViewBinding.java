/*
 * Connects a ScriptStoreGoodAdapter.ViewHolder to the views of one list row and later detaches
 * them. The constructor looks up each view by id under the given root and writes it into the
 * matching holder field. unbind clears the stored holder first and then nulls every field the
 * constructor set. Construction must come before a single unbind call, because a second call finds
 * the holder already null and throws.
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
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public class ScriptStoreGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object filled. It is null once unbind has run, and unbind uses that
   * to detect a repeated call.
   */
  private ScriptStoreGoodAdapter.ViewHolder holder;

  @UiThread
  public ScriptStoreGoodAdapter$ViewHolder_ViewBinding(ScriptStoreGoodAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup is required: a missing id, or a view of another class, makes construction fail
    // with the quoted field name in the message instead of leaving the field null.
    holder.ivHotScriptFlag = Utils.findRequiredViewAsType(source, R.id.ivHotScriptFlag, "field 'ivHotScriptFlag'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MediumTextView.class);
    holder.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.flowTagLayout, "field 'flowTagLayout'", FlowLayout.class);
    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    holder.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", RoundImageView.class);
    holder.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    holder.ivCoverPlayButton = Utils.findRequiredViewAsType(source, R.id.ivCoverPlayButton, "field 'ivCoverPlayButton'", ImageView.class);
    holder.flVideoLayout = Utils.findRequiredViewAsType(source, R.id.flVideoLayout, "field 'flVideoLayout'", FrameLayout.class);
    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    holder.viewNumber = Utils.findRequiredViewAsType(source, R.id.viewNumber, "field 'viewNumber'", TextView.class);
    holder.itemRoot = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'itemRoot'", ShapeLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScriptStoreGoodAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later unbind call hits the exception above.
    this.holder = null;

    holder.ivHotScriptFlag = null;
    holder.tvTitle = null;
    holder.flowTagLayout = null;
    holder.tvContent = null;
    holder.ivCover = null;
    holder.tvDuration = null;
    holder.ivCoverPlayButton = null;
    holder.flVideoLayout = null;
    holder.tvDate = null;
    holder.viewNumber = null;
    holder.itemRoot = null;
  }
}
