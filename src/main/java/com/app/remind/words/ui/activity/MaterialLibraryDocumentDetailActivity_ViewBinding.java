/*
 * Binds the document detail screen's views by id into the activity's fields and routes clicks on
 * the share and download buttons to onViewClicked. Each lookup is required, so a missing view or a
 * wrong view type fails at bind time. unbind clears those fields and listeners and may be called
 * only once.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class MaterialLibraryDocumentDetailActivity_ViewBinding implements Unbinder {
  private MaterialLibraryDocumentDetailActivity target;

  private View shareView;

  private View downloadView;

  @UiThread
  public MaterialLibraryDocumentDetailActivity_ViewBinding(
      MaterialLibraryDocumentDetailActivity target) {
    // With only the activity given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialLibraryDocumentDetailActivity_ViewBinding(
      final MaterialLibraryDocumentDetailActivity target, View source) {
    this.target = target;

    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The share view is stored both as the activity's tvShare field and locally, so unbind can
    // later detach its listener.
    View view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", DrawableTextView.class);
    shareView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables, so a double
    // tap does not start two share requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.ivTitle, "field 'ivTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDownLoad, "field 'tvDownLoad' and method 'onViewClicked'");
    target.tvDownLoad = Utils.castView(view, R.id.tvDownLoad, "field 'tvDownLoad'", ShapeTextView.class);
    downloadView = view;
    // Same debounced routing for the download button, protecting against starting the permission
    // check twice.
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
    MaterialLibraryDocumentDetailActivity target = this.target;
    // target is nulled below, so a second unbind call fails here rather than silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.tvShare = null;
    target.ivIcon = null;
    target.ivTitle = null;
    target.tvDownLoad = null;

    // Listeners are removed so the views no longer hold a reference that leads back to the
    // activity.
    shareView.setOnClickListener(null);
    shareView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
