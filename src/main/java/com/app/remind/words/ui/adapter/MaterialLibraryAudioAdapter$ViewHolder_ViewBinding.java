/*
 * Connects the nine view fields of a MaterialLibraryAudioAdapter.ViewHolder to views found by id
 * in the row. These are the play button, title, duration, download button, seek bar, elapsed and
 * total time labels, progress container and title row. unbind releases every field and may run
 * only once.
 */
package com.app.remind.words.ui.adapter;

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

public class MaterialLibraryAudioAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialLibraryAudioAdapter.ViewHolder target;

  @UiThread
  public MaterialLibraryAudioAdapter$ViewHolder_ViewBinding(MaterialLibraryAudioAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    // The download button and progress container are requested as the library's shape widget
    // types, so the layout must use those classes for these ids.
    target.tvDownLoad = Utils.findRequiredViewAsType(source, R.id.tvDownLoad, "field 'tvDownLoad'", ShapeTextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", ShapeRelativeLayout.class);
    // llTitleDuration is the row area whose click the adapter forwards to ivPlay.
    target.llTitleDuration = Utils.findRequiredViewAsType(source, R.id.llTitleDuration, "field 'llTitleDuration'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialLibraryAudioAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than null the fields twice.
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
