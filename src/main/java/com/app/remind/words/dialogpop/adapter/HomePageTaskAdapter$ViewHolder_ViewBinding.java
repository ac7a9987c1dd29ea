/*
 * Binds the task row's four views from the item view onto the holder: cover image, title,
 * description and action text. unbind clears all four fields and the stored target, so the row
 * views are no longer referenced. A second unbind call throws.
 */
package com.app.remind.words.dialogpop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class HomePageTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePageTaskAdapter.ViewHolder target;

  @UiThread
  public HomePageTaskAdapter$ViewHolder_ViewBinding(HomePageTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent from the layout or has another view type.
    // The row layout must therefore contain all four ids with these view classes.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tvOperate, "field 'tvOperate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageTaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvOperate = null;
  }
}
