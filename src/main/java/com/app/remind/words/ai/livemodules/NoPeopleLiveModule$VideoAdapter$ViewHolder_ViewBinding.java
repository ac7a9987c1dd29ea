/*
 * Binds the two views of the video-list row holder by id and clears them again. The constructor
 * looks up ivPic and tvStatusText in the row view, and unbind sets them to null so the holder no
 * longer holds the views.
 */
package com.app.remind.words.ai.livemodules;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class NoPeopleLiveModule$VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoPeopleLiveModule.VideoAdapter.ViewHolder target;

  @UiThread
  public NoPeopleLiveModule$VideoAdapter$ViewHolder_ViewBinding(
      NoPeopleLiveModule.VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tvStatusText, "field 'tvStatusText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoPeopleLiveModule.VideoAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvStatusText = null;
  }
}
