/*
 * Connects MaterialCoverDetailActivity's fields and click handler to views in the layout. The
 * constructor looks up each required view under a root view, which defaults to the window's decor
 * view, and stores the views in the activity's fields. It gives the download and share views
 * debounced listeners that both call onViewClicked. unbind clears those fields and listeners and
 * may run only once.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class MaterialCoverDetailActivity_ViewBinding implements Unbinder {
  private MaterialCoverDetailActivity target;

  /**
   * Kept so unbind can detach the listener; the same view is also stored in tvDownLoad.
   */
  private View downloadView;

  private View shareView;

  @UiThread
  public MaterialCoverDetailActivity_ViewBinding(MaterialCoverDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialCoverDetailActivity_ViewBinding(final MaterialCoverDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The download view is found once and used both as a field and as a click target, so its
    // missing-view message names both.
    view = Utils.findRequiredView(source, R.id.tvDownLoad, "field 'tvDownLoad' and method 'onViewClicked'");
    target.tvDownLoad = Utils.castView(view, R.id.tvDownLoad, "field 'tvDownLoad'", ShapeTextView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMaterialTitle = Utils.findRequiredViewAsType(source, R.id.tvMaterialTitle, "field 'tvMaterialTitle'", TextView.class);
    target.tvMaterialPicCount = Utils.findRequiredViewAsType(source, R.id.tvMaterialPicCount, "field 'tvMaterialPicCount'", TextView.class);
    // The share view has no field on the activity, so only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'onViewClicked'");
    shareView = view;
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
    MaterialCoverDetailActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.tvDownLoad = null;
    target.tvMaterialTitle = null;
    target.tvMaterialPicCount = null;

    downloadView.setOnClickListener(null);
    downloadView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
