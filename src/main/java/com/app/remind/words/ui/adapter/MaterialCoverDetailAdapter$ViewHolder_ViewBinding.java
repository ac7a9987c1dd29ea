/*
 * Looks up the cover image, title and scale text views of a MaterialCoverDetailAdapter.ViewHolder
 * by id in the row view at construction, and clears all three on unbind.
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

public class MaterialCoverDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialCoverDetailAdapter.ViewHolder target;

  @UiThread
  public MaterialCoverDetailAdapter$ViewHolder_ViewBinding(MaterialCoverDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if a view is missing or has another type, rather
    // than leaving the field null.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCoverScale = Utils.findRequiredViewAsType(source, R.id.tvCoverScale, "field 'tvCoverScale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialCoverDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind throws.
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvCoverScale = null;
  }
}
