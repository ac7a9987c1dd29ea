/*
 * Wires VideoToScriptFragment to its inflated layout: the constructor assigns recyclerView,
 * ivSyncSwitch and ivOpenEnglish and sends upload-button clicks to onViewClicked through a
 * debouncing listener. unbind clears these fields and the listener; it may run only once, since a
 * second call throws IllegalStateException.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class VideoToScriptFragment_ViewBinding implements Unbinder {
  private VideoToScriptFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View viewTvUpLoadVideo;

  @UiThread
  public VideoToScriptFragment_ViewBinding(final VideoToScriptFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivSyncSwitch = Utils.findRequiredViewAsType(source, R.id.ivSyncSwitch, "field 'ivSyncSwitch'", ImageView.class);
    target.ivOpenEnglish = Utils.findRequiredViewAsType(source, R.id.ivOpenEnglish, "field 'ivOpenEnglish'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvUpLoadVideo, "method 'onViewClicked'");
    viewTvUpLoadVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoToScriptFragment target = this.target;
    // this.target is cleared just after this check, which is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivSyncSwitch = null;
    target.ivOpenEnglish = null;

    viewTvUpLoadVideo.setOnClickListener(null);
    viewTvUpLoadVideo = null;
  }
}
