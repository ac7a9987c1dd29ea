/*
 * Connects a VirtualTakeBgAdapter.ViewHolder to its item view. The constructor assigns the cover
 * image, duration label and title found by id in source, and unbind nulls them again, throwing if
 * it is called a second time.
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

public class VirtualTakeBgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VirtualTakeBgAdapter.ViewHolder target;

  @UiThread
  public VirtualTakeBgAdapter$ViewHolder_ViewBinding(VirtualTakeBgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws when the id is missing from the layout or the view has a different class, so
    // these three ids must stay in the item layout.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", RoundImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", ShapeTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VirtualTakeBgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvDuration = null;
    target.tvTitle = null;
  }
}
