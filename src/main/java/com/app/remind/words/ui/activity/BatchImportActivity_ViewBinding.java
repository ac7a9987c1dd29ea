/*
 * Binds BatchImportActivity's title TextView and wires three required rows so that each click is
 * forwarded to the activity's onViewClicked with the clicked view, leaving the activity to tell
 * the rows apart by id. The constructor runs on the UI thread after the layout is set, and unbind
 * undoes both the field assignment and the listeners.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class BatchImportActivity_ViewBinding implements Unbinder {
  private BatchImportActivity target;

  /**
   * Kept only so unbind can detach the listeners; the activity has no fields for these rows.
   */
  private View personalScriptView;
  private View teamSyncView;
  private View douyinSyncView;

  @UiThread
  public BatchImportActivity_ViewBinding(BatchImportActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchImportActivity_ViewBinding(final BatchImportActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rlSyncPersonalScript, "method 'onViewClicked'");
    personalScriptView = view;
    // The debouncing listener drops rapid repeat taps, so a burst of taps triggers a single
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSyncTeam, "method 'onViewClicked'");
    teamSyncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSyncDouYin, "method 'onViewClicked'");
    douyinSyncView = view;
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
    BatchImportActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous inner classes.
    personalScriptView.setOnClickListener(null);
    personalScriptView = null;
    teamSyncView.setOnClickListener(null);
    teamSyncView = null;
    douyinSyncView.setOnClickListener(null);
    douyinSyncView = null;
  }
}
