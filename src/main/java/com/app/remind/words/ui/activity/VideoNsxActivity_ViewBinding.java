/*
 * Binds VideoNsxActivity's views: it looks up the grid and wires the upload button to
 * onViewClicked through a debounced listener. unbind clears both, and may run only once.
 */
package com.app.remind.words.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class VideoNsxActivity_ViewBinding implements Unbinder {
  private VideoNsxActivity target;

  private View upLoadVideoView;

  @UiThread
  public VideoNsxActivity_ViewBinding(VideoNsxActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoNsxActivity_ViewBinding(final VideoNsxActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, or if it has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvUpLoadVideo, "method 'onViewClicked'");
    upLoadVideoView = view;
    // The debouncing listener drops clicks that arrive right after a previous one, so a double tap
    // opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoNsxActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    upLoadVideoView.setOnClickListener(null);
    upLoadVideoView = null;
  }
}
