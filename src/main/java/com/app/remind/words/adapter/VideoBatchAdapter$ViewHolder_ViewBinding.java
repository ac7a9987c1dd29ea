/*
 * Binds the cover, status label, title and status icon of a video task row into
 * VideoBatchAdapter.ViewHolder. unbind clears the holder reference first and then the fields, so a
 * repeated unbind throws from the null check.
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
import com.valrivio.library.widget.RoundCropTopImageView;

public class VideoBatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoBatchAdapter.ViewHolder target;

  @UiThread
  public VideoBatchAdapter$ViewHolder_ViewBinding(VideoBatchAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the row layout or its
    // view has another type.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", RoundCropTopImageView.class);
    target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tvStatusText, "field 'tvStatusText'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoBatchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvStatusText = null;
    target.tvTitle = null;
    target.ivStatus = null;
  }
}
