/*
 * Connects an OnLineAudioAdapter row holder to the views of its row layout and later disconnects
 * them. The constructor looks up nine views in the given source view by id and stores each one in
 * the matching holder field. unbind sets those same fields back to null. The calls must come in
 * order: the constructor first, then unbind once. The stored target is what unbind checks, so a
 * second unbind throws.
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

public class OnLineAudioAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is null once unbind has run, which marks the bindings
   * as cleared.
   */
  private OnLineAudioAdapter.ViewHolder target;

  @UiThread
  public OnLineAudioAdapter$ViewHolder_ViewBinding(OnLineAudioAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from source, or the view is not of the stated
    // class, the call throws, and the quoted field name is used in its message.
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvDownLoad = Utils.findRequiredViewAsType(source, R.id.tvDownLoad, "field 'tvDownLoad'", ShapeTextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", ShapeRelativeLayout.class);
    target.llTitleDuration = Utils.findRequiredViewAsType(source, R.id.llTitleDuration, "field 'llTitleDuration'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineAudioAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this clearing runs only once per
    // binding.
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
