/*
 * Uses ButterKnife to bind GYBScriptListActivity's title text and recycler view by id. unbind
 * nulls both fields and throws if bindings were already cleared. There are no click listeners to
 * manage.
 */
package com.app.remind.gybao.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class GYBScriptListActivity_ViewBinding implements Unbinder {
  private GYBScriptListActivity target;

  @UiThread
  public GYBScriptListActivity_ViewBinding(GYBScriptListActivity target) {
    // Binds from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GYBScriptListActivity_ViewBinding(GYBScriptListActivity target, View source) {
    this.target = target;

    // Fails with the quoted field name if either id is missing from the layout or has the wrong
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GYBScriptListActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
  }
}
