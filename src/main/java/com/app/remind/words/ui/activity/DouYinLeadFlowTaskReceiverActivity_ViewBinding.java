/*
 * Looks up the receiver activity's title, two text views and its recycler list by id and stores
 * them in the activity's fields, then clears those fields again on unbind. Each lookup fails at
 * once if the view is missing or has another type, so the layout must contain all four.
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

public class DouYinLeadFlowTaskReceiverActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which marks this binding as
   * cleared.
   */
  private DouYinLeadFlowTaskReceiverActivity target;

  @UiThread
  public DouYinLeadFlowTaskReceiverActivity_ViewBinding(DouYinLeadFlowTaskReceiverActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DouYinLeadFlowTaskReceiverActivity_ViewBinding(DouYinLeadFlowTaskReceiverActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShangJin = Utils.findRequiredViewAsType(source, R.id.tvShangJin, "field 'tvShangJin'", TextView.class);
    target.tvPeopleCount = Utils.findRequiredViewAsType(source, R.id.tvPeopleCount, "field 'tvPeopleCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DouYinLeadFlowTaskReceiverActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvShangJin = null;
    target.tvPeopleCount = null;
    target.recyclerView = null;
  }
}
