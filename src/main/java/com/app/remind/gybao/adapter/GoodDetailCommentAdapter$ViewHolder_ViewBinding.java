/*
 * Links the four view fields of a GoodDetailCommentAdapter.ViewHolder to views in an inflated
 * comment row, and clears them later. The constructor fills every field from the source view.
 * unbind nulls them and accepts only one call.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.AutoGridView;
import com.valrivio.library.widget.CircleImageView;

public class GoodDetailCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; null means the bindings were already
   * cleared.
   */
  private GoodDetailCommentAdapter.ViewHolder target;

  @UiThread
  public GoodDetailCommentAdapter$ViewHolder_ViewBinding(GoodDetailCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id inside source and casts the view to the given class. A missing id
    // throws an error that quotes the field string, so the row layout needs all four ids.
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", AutoGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDetailCommentAdapter.ViewHolder target = this.target;
    // A second unbind ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAvatar = null;
    target.tvNickName = null;
    target.tvContent = null;
    target.gridView = null;
  }
}
