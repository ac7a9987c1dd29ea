/*
 * Connects a published row holder to its layout: the constructor keeps the holder and fills its
 * nine TextView fields from views found by id under source, and unbind releases them along with
 * the holder. The holder's fields stay set from construction until unbind, after which they are
 * null and any call on them fails.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class MyZhangFenCarAdapter$PublishViewHolder_ViewBinding implements Unbinder {
  private MyZhangFenCarAdapter.PublishViewHolder target;

  @UiThread
  public MyZhangFenCarAdapter$PublishViewHolder_ViewBinding(
      MyZhangFenCarAdapter.PublishViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    // tvZongShangJin and tvShangJin are separate views; the adapter fills one with the total
    // amount and the other with the price, each in its own styled line.
    target.tvZongShangJin = Utils.findRequiredViewAsType(source, R.id.tvZongShangJin, "field 'tvZongShangJin'", TextView.class);
    target.tvShangJin = Utils.findRequiredViewAsType(source, R.id.tvShangJin, "field 'tvShangJin'", TextView.class);
    target.tvPulishDate = Utils.findRequiredViewAsType(source, R.id.tvPulishDate, "field 'tvPulishDate'", TextView.class);
    target.tvDeadlineDate = Utils.findRequiredViewAsType(source, R.id.tvDeadlineDate, "field 'tvDeadlineDate'", TextView.class);
    target.tvHasFollowCount = Utils.findRequiredViewAsType(source, R.id.tvHasFollowCount, "field 'tvHasFollowCount'", TextView.class);
    target.tvHasBaoMingCount = Utils.findRequiredViewAsType(source, R.id.tvHasBaoMingCount, "field 'tvHasBaoMingCount'", TextView.class);
    target.tvRequestCount = Utils.findRequiredViewAsType(source, R.id.tvRequestCount, "field 'tvRequestCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZhangFenCarAdapter.PublishViewHolder target = this.target;
    // A second unbind finds the holder already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.tvZongShangJin = null;
    target.tvShangJin = null;
    target.tvPulishDate = null;
    target.tvDeadlineDate = null;
    target.tvHasFollowCount = null;
    target.tvHasBaoMingCount = null;
    target.tvRequestCount = null;
  }
}
