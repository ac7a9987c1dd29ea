/*
 * Looks up the three item views of a search-result row inside the given row view and stores them
 * on the holder's fields. Unbind nulls those fields again. The binding keeps the holder in target
 * so that unbind can run only once.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.RoundImageView;

public class SyncDouyinSearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SyncDouyinSearchResultAdapter.ViewHolder target;

  @UiThread
  public SyncDouyinSearchResultAdapter$ViewHolder_ViewBinding(SyncDouyinSearchResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or if the view is not of the
    // named class. The quoted field name goes into that error message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", RoundImageView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", DrawableTextView.class);
    target.ivSelectFlag = Utils.findRequiredViewAsType(source, R.id.ivSelectFlag, "field 'ivSelectFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyncDouyinSearchResultAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: a second unbind finds it already null and throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvLikeCount = null;
    target.ivSelectFlag = null;
  }
}
