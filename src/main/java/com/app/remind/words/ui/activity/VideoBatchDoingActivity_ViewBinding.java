/*
 * ButterKnife-style binder for VideoBatchDoingActivity. The constructor assigns the title,
 * recycler list and sync-count views from a root view into the activity's fields, which
 * onActivityCreate then relies on. unbind() nulls those fields again and may run only once,
 * because the first call clears target.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class VideoBatchDoingActivity_ViewBinding implements Unbinder {
  private VideoBatchDoingActivity target;

  @UiThread
  public VideoBatchDoingActivity_ViewBinding(VideoBatchDoingActivity target) {
    // With no root given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoBatchDoingActivity_ViewBinding(VideoBatchDoingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the string names
    // the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.tvSyncCount = Utils.findRequiredViewAsType(source, R.id.tvSyncCount, "field 'tvSyncCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoBatchDoingActivity target = this.target;
    // This throw is what a second unbind() call reaches, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recyclerView = null;
    target.tvSyncCount = null;
  }
}
