/*
 * Links MaterialLibraryVideoDetailActivity's four view fields to views from its layout by id, and
 * nulls them again on unbind. The one-argument constructor searches the window's decor view. Each
 * lookup requires a view of the stated type to exist.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.ijkplayer.player.VideoView;

public class MaterialLibraryVideoDetailActivity_ViewBinding implements Unbinder {
  private MaterialLibraryVideoDetailActivity target;

  @UiThread
  public MaterialLibraryVideoDetailActivity_ViewBinding(MaterialLibraryVideoDetailActivity target) {
    // Binds against the whole window hierarchy, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialLibraryVideoDetailActivity_ViewBinding(MaterialLibraryVideoDetailActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The activity later assigns videoView again with findViewById on the same id, which gives the
    // same view.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tvVideoName, "field 'tvVideoName'", TextView.class);
    target.llBoard = Utils.findRequiredViewAsType(source, R.id.llBoard, "field 'llBoard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialLibraryVideoDetailActivity target = this.target;
    // Unbinding twice throws an error, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.tvTitle = null;
    target.videoView = null;
    target.tvVideoName = null;
    target.llBoard = null;
  }
}
