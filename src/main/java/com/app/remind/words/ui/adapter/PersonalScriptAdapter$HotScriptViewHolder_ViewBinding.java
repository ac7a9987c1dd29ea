/*
 * Binds the views of a hot-script row to the fields of PersonalScriptAdapter.HotScriptViewHolder,
 * and later releases them. The constructor looks up each view by id in the given row view and
 * assigns it to the holder. unbind clears those fields and the stored holder, and it can succeed
 * only once per binding.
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

public class PersonalScriptAdapter$HotScriptViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private PersonalScriptAdapter.HotScriptViewHolder target;

  @UiThread
  public PersonalScriptAdapter$HotScriptViewHolder_ViewBinding(
      PersonalScriptAdapter.HotScriptViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row or
    // the view is of another type, so the row layout must contain all nine ids.
    target.ivHotScriptFlag = Utils.findRequiredViewAsType(source, R.id.ivHotScriptFlag, "field 'ivHotScriptFlag'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MediumTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", RoundImageView.class);
    target.ivCoverPlayButton = Utils.findRequiredViewAsType(source, R.id.ivCoverPlayButton, "field 'ivCoverPlayButton'", ImageView.class);
    target.flVideoLayout = Utils.findRequiredViewAsType(source, R.id.flVideoLayout, "field 'flVideoLayout'", FrameLayout.class);
    target.tvDateWordLengths = Utils.findRequiredViewAsType(source, R.id.tvDateWordLengths, "field 'tvDateWordLengths'", TextView.class);
    target.viewScript = Utils.findRequiredViewAsType(source, R.id.viewScript, "field 'viewScript'", TextView.class);
    target.itemRoot = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'itemRoot'", ShapeLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalScriptAdapter.HotScriptViewHolder target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHotScriptFlag = null;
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
