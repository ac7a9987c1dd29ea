/*
 * Links an AiScriptTemplateAdapter.ViewHolder to its item views. The constructor finds the image,
 * the paragraph-count label and the two titles by id and stores them in the holder, and unbind
 * sets those four fields back to null.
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
import com.valrivio.library.widget.shape.ShapeTextView;

public class AiScriptTemplateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AiScriptTemplateAdapter.ViewHolder target;

  @UiThread
  public AiScriptTemplateAdapter$ViewHolder_ViewBinding(AiScriptTemplateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    // The count label is requested as a ShapeTextView, so the view with this id must be of that
    // type or the lookup throws.
    target.tvParagraphCount = Utils.findRequiredViewAsType(source, R.id.tvParagraphCount, "field 'tvParagraphCount'", ShapeTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiScriptTemplateAdapter.ViewHolder target = this.target;
    // A second call throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvParagraphCount = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
  }
}
