/*
 * Connects a store row's holder to the row layout's picture, name and buy-now views, matched by
 * id, and later drops those references. The constructor does the lookups at once, and unbind is
 * the only way back. After unbind the holder's fields are null again, so code touching them must
 * run between the two calls.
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

/**
 * Fills the holder's three view fields from its row view and clears them again on unbind.
 */
public class GreenBgStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. Unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private GreenBgStoreAdapter.ViewHolder target;

  @UiThread
  public GreenBgStoreAdapter$ViewHolder_ViewBinding(GreenBgStoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row view or the view found there is not of
    // the given class, so the layout and these types must stay in step.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tvGoodName, "field 'tvGoodName'", TextView.class);
    target.tvBuyNow = Utils.findRequiredViewAsType(source, R.id.tvBuyNow, "field 'tvBuyNow'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GreenBgStoreAdapter.ViewHolder target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvGoodName = null;
    target.tvBuyNow = null;
  }
}
