/*
 * Binds the three views of an AfflatusSelectPictureAdapter.ViewHolder by id and clears them again.
 * The constructor finds each view in the source view and casts it to the field's type, failing if
 * one is missing. unbind nulls the fields and can run only once: a second call finds target null
 * and throws.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class AfflatusSelectPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AfflatusSelectPictureAdapter.ViewHolder target;

  @UiThread
  public AfflatusSelectPictureAdapter$ViewHolder_ViewBinding(
      AfflatusSelectPictureAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.tvBalanceCount = Utils.findRequiredViewAsType(source, R.id.tvBalanceCount, "field 'tvBalanceCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfflatusSelectPictureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.ivDelete = null;
    target.tvBalanceCount = null;
  }
}
