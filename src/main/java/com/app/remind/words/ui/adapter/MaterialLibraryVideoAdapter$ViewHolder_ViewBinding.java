/*
 * Attaches the video row's views to a MaterialLibraryVideoAdapter.ViewHolder. The constructor
 * fills the cover, duration badge and title from the row view, and unbind nulls all three so the
 * holder stops referencing them.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class MaterialLibraryVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialLibraryVideoAdapter.ViewHolder target;

  @UiThread
  public MaterialLibraryVideoAdapter$ViewHolder_ViewBinding(
      MaterialLibraryVideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // A lookup fails when the id is missing from the row or names a view of a different type, such
    // as a cover that is not a RoundImageView.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", RoundImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", ShapeTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialLibraryVideoAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvDuration = null;
    target.tvTitle = null;
  }
}
