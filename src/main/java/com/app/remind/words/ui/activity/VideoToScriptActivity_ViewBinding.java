/*
 * Connects VideoToScriptActivity's layout to its fields and click handler. The constructor looks
 * up the three required views by id and wires the upload button to onViewClicked through a
 * debouncing listener, and unbind clears them again. It must run after the activity's content view
 * is set, because lookups search from the given root view.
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

public class VideoToScriptActivity_ViewBinding implements Unbinder {
  private VideoToScriptActivity target;

  private View upLoadVideoView;

  @UiThread
  public VideoToScriptActivity_ViewBinding(VideoToScriptActivity target) {
    // The one-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoToScriptActivity_ViewBinding(final VideoToScriptActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivSyncSwitch = Utils.findRequiredViewAsType(source, R.id.ivSyncSwitch, "field 'ivSyncSwitch'", ImageView.class);
    target.ivOpenEnglish = Utils.findRequiredViewAsType(source, R.id.ivOpenEnglish, "field 'ivOpenEnglish'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvUpLoadVideo, "method 'onViewClicked'");
    // The upload view is kept so unbind can remove its listener.
    upLoadVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoToScriptActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivSyncSwitch = null;
    target.ivOpenEnglish = null;

    upLoadVideoView.setOnClickListener(null);
    upLoadVideoView = null;
  }
}
