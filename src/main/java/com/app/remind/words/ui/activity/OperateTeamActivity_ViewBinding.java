/*
 * Fills OperateTeamActivity's tvTitle and recyclerView fields from the layout when constructed,
 * and sets both back to null on unbind. Each lookup is required and typed, so a missing id or a
 * view of another class fails immediately.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class OperateTeamActivity_ViewBinding implements Unbinder {
  private OperateTeamActivity target;

  @UiThread
  public OperateTeamActivity_ViewBinding(OperateTeamActivity target) {
    // Uses the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperateTeamActivity_ViewBinding(OperateTeamActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperateTeamActivity target = this.target;
    // Clearing target makes a repeat unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
  }
}
