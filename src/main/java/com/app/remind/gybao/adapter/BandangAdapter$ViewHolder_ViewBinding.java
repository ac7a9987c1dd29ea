/*
 * Looks up the five views of a BandangAdapter row holder by their ids in the row view: an image,
 * the title and price text views, and two ShapeTextView labels. It assigns them to the holder's
 * fields, and unbind sets all five back to null.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class BandangAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BandangAdapter.ViewHolder target;

  @UiThread
  public BandangAdapter$ViewHolder_ViewBinding(BandangAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // Both labels are typed as ShapeTextView, so the layout must use that class or a subclass for
    // these ids.
    target.tvYuZuan = Utils.findRequiredViewAsType(source, R.id.tvYuZuan, "field 'tvYuZuan'", ShapeTextView.class);
    target.tvYongjing = Utils.findRequiredViewAsType(source, R.id.tvYongjing, "field 'tvYongjing'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandangAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind throws rather than running twice.
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvYuZuan = null;
    target.tvYongjing = null;
  }
}
