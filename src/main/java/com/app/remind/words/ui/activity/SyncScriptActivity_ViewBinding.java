/*
 * Connects SyncScriptActivity's fields to the views of its layout and routes clicks on five views
 * to its onViewClicked through DebouncingOnClickListener. It keeps each clickable view so that
 * unbind can detach its listener. The constructor fills the fields, and unbind reverses this once,
 * clearing both the fields and the listeners.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class SyncScriptActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private SyncScriptActivity target;

  private View viewCurrentPageCount;

  private View viewSync;

  private View viewSelectAll;

  private View viewLastPage;

  private View viewNextPage;

  @UiThread
  public SyncScriptActivity_ViewBinding(SyncScriptActivity target) {
    // Binds against the window's decor view, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyncScriptActivity_ViewBinding(final SyncScriptActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is absent or its view has another type, so a layout
    // missing any of these views fails at construction.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tvCurrentPageCount is both a field and a click target, so the view is found once, cast for
    // the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tvCurrentPageCount, "field 'tvCurrentPageCount' and method 'onViewClicked'");
    target.tvCurrentPageCount = Utils.castView(view, R.id.tvCurrentPageCount, "field 'tvCurrentPageCount'", TextView.class);
    viewCurrentPageCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tvSelectCount, "field 'tvSelectCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSync, "field 'tvSync' and method 'onViewClicked'");
    target.tvSync = Utils.castView(view, R.id.tvSync, "field 'tvSync'", TextView.class);
    viewSync = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    // tvSelectAll only gets a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tvSelectAll, "method 'onViewClicked'");
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLastPage, "method 'onViewClicked'");
    viewLastPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNextPage, "method 'onViewClicked'");
    viewNextPage = view;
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
    SyncScriptActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.tvCurrentPageCount = null;
    target.tvSelectCount = null;
    target.tvSync = null;
    target.llNoData = null;

    // Removing the listeners drops the views' references to the target that the click handlers
    // held.
    viewCurrentPageCount.setOnClickListener(null);
    viewCurrentPageCount = null;
    viewSync.setOnClickListener(null);
    viewSync = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewLastPage.setOnClickListener(null);
    viewLastPage = null;
    viewNextPage.setOnClickListener(null);
    viewNextPage = null;
  }
}
