/*
 * Finds the title, list and empty-image views under a source view and stores them in the
 * activity's fields; unbind sets those fields back to null.
 */
package com.app.remind.gybao.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class HaoHuoBangdanActivity_ViewBinding implements Unbinder {
  private HaoHuoBangdanActivity target;

  @UiThread
  public HaoHuoBangdanActivity_ViewBinding(HaoHuoBangdanActivity target) {
    // With no source view given, the lookup runs over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HaoHuoBangdanActivity_ViewBinding(HaoHuoBangdanActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaoHuoBangdanActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.ivEmpty = null;
  }
}
