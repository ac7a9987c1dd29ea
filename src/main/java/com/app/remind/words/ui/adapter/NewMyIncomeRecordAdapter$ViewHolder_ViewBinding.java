/*
 * Looks up the icon, title, date, amount and description views of an income-record row by id and
 * stores them on NewMyIncomeRecordAdapter.ViewHolder. unbind nulls them again and may run only
 * once.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;

public class NewMyIncomeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewMyIncomeRecordAdapter.ViewHolder target;

  @UiThread
  public NewMyIncomeRecordAdapter$ViewHolder_ViewBinding(NewMyIncomeRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyIncomeRecordAdapter.ViewHolder target = this.target;
    // Because the first unbind sets target to null, a repeated call throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvAmount = null;
    target.tvDesc = null;
  }
}
