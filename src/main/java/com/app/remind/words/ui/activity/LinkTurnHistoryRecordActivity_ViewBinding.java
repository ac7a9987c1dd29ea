/*
 * Binds LinkTurnHistoryRecordActivity's title, list and empty-state views to its fields; no click
 * handling is set up. unbind() nulls those fields and can run only once.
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
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class LinkTurnHistoryRecordActivity_ViewBinding implements Unbinder {
  private LinkTurnHistoryRecordActivity target;

  @UiThread
  public LinkTurnHistoryRecordActivity_ViewBinding(LinkTurnHistoryRecordActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkTurnHistoryRecordActivity_ViewBinding(LinkTurnHistoryRecordActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkTurnHistoryRecordActivity target = this.target;
    // target is null only after a previous unbind(), so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.tvTitle = null;
    target.recyclerView = null;
    target.llNoData = null;
  }
}
