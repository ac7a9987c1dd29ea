/*
 * Connects the nine view fields of a LocalAudioAdapter.ViewHolder to views in an audio row layout,
 * and clears them on unbind. The constructor looks up each view by id and casts it to the field's
 * type, including the library shape widgets for the download button and the progress panel. Unbind
 * nulls every field so the holder no longer refers to those views. It can run only once, because
 * the target is cleared first and a second call throws.
 */
package com.app.remind.distinct.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public class LocalAudioAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocalAudioAdapter.ViewHolder target;

  @UiThread
  public LocalAudioAdapter$ViewHolder_ViewBinding(LocalAudioAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws if the view is missing or of the wrong type. The whole binding therefore
    // fails if the row layout lacks any of these nine ids.
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    // The ids for tvTitle and seekBar come from the R classes of other packages, not the app's
    // own. They must match the ids used in ViewHolder's BindView annotations.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.tortevan.chroma.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvDownLoad = Utils.findRequiredViewAsType(source, R.id.tvDownLoad, "field 'tvDownLoad'", ShapeTextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, com.tencent.pag.R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", ShapeRelativeLayout.class);
    target.llTitleDuration = Utils.findRequiredViewAsType(source, R.id.llTitleDuration, "field 'llTitleDuration'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before the views are nulled, so the "already cleared" check catches any
    // second call.
    LocalAudioAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlay = null;
    target.tvTitle = null;
    target.tvDuration = null;
    target.tvDownLoad = null;
    target.seekBar = null;
    target.tvStartTime = null;
    target.tvTotalTime = null;
    target.rlProgress = null;
    target.llTitleDuration = null;
  }
}
