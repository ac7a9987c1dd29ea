/*
 * Connects a VideoClipFrameAdapter row holder to its frame image view and clears it on unbind. The
 * lookup throws if the id is absent or the view is not an ImageView. unbind throws on a second
 * call, since target is nulled the first time.
 */
package com.app.remind.distinct.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class VideoClipFrameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoClipFrameAdapter.ViewHolder target;

  @UiThread
  public VideoClipFrameAdapter$ViewHolder_ViewBinding(VideoClipFrameAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivFrame = Utils.findRequiredViewAsType(source, R.id.ivFrame, "field 'ivFrame'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoClipFrameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFrame = null;
  }
}
