/*
 * Finds the four annotated views of DouYinZhangFenTaskReceiverActivity by id under a root view,
 * assigns them to its fields, and clears those fields on unbind. No click listeners are set, so
 * unbind only nulls the fields and the target.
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

public class DouYinZhangFenTaskReceiverActivity_ViewBinding implements Unbinder {
  private DouYinZhangFenTaskReceiverActivity target;

  @UiThread
  public DouYinZhangFenTaskReceiverActivity_ViewBinding(
      DouYinZhangFenTaskReceiverActivity target) {
    // The search starts from the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DouYinZhangFenTaskReceiverActivity_ViewBinding(DouYinZhangFenTaskReceiverActivity target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and names the field
    // in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShangJin = Utils.findRequiredViewAsType(source, R.id.tvShangJin, "field 'tvShangJin'", TextView.class);
    target.tvPeopleCount = Utils.findRequiredViewAsType(source, R.id.tvPeopleCount, "field 'tvPeopleCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DouYinZhangFenTaskReceiverActivity target = this.target;
    // A null target marks a binding that is already cleared, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvShangJin = null;
    target.tvPeopleCount = null;
    target.recyclerView = null;
  }
}
