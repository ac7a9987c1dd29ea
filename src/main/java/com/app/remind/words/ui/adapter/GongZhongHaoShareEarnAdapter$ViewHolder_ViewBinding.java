/*
 * Connects a GongZhongHaoShareEarnAdapter.ViewHolder to the eight views of its item layout. The
 * constructor looks each one up by id with its expected type and assigns it to the matching holder
 * field. unbind reverses this by nulling every field.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class GongZhongHaoShareEarnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GongZhongHaoShareEarnAdapter.ViewHolder target;

  @UiThread
  public GongZhongHaoShareEarnAdapter$ViewHolder_ViewBinding(
      GongZhongHaoShareEarnAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tvUnitPrice, "field 'tvUnitPrice'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    // tvTitle, tvDate and tvShareEarn are requested as library view subclasses, so the layout must
    // declare those exact types or construction fails with an exception naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MediumTextView.class);
    // The holder's constructor decorates this progress bar right after its superclass constructor,
    // so it must already be set by then.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvSignCount = Utils.findRequiredViewAsType(source, R.id.tvSignCount, "field 'tvSignCount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", DrawableTextView.class);
    target.tvShareEarn = Utils.findRequiredViewAsType(source, R.id.tvShareEarn, "field 'tvShareEarn'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongZhongHaoShareEarnAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnitPrice = null;
    target.tvContent = null;
    target.ivPic = null;
    target.tvTitle = null;
    target.progressBar = null;
    target.tvSignCount = null;
    target.tvDate = null;
    target.tvShareEarn = null;
  }
}
