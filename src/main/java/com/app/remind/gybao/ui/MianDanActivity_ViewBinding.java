/*
 * Finds the activity's title, list and empty-image views under a root view and stores them in its
 * fields, and clears those fields again on unbind.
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

public class MianDanActivity_ViewBinding implements Unbinder {
  private MianDanActivity target;

  @UiThread
  public MianDanActivity_ViewBinding(MianDanActivity target) {
    // The window's decor view is the root, so all three ids must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MianDanActivity_ViewBinding(MianDanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout mismatch
    // shows up at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MianDanActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.ivEmpty = null;
  }
}
