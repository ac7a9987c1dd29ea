/*
 * Butter Knife binding for CameraPostureItemAdapter.ViewHolder: the constructor finds the cover
 * image and the selection overlay in the row view and assigns them, and unbind sets both fields
 * back to null.
 */
package com.app.remind.words.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public class CameraPostureItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CameraPostureItemAdapter.ViewHolder target;

  @UiThread
  public CameraPostureItemAdapter$ViewHolder_ViewBinding(CameraPostureItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class, and names
    // the field in the message.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", RoundImageView.class);
    target.llSelectCover = Utils.findRequiredViewAsType(source, R.id.llSelectCover, "field 'llSelectCover'", ShapeLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraPostureItemAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise clear fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.llSelectCover = null;
  }
}
