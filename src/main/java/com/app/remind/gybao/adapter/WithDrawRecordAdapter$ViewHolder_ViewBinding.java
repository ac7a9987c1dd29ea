/*
 * Finds the picture, title, date and amount views of a withdrawal record row and stores them in
 * the holder's fields, then sets those fields back to null on unbind. Unbind works only once: the
 * second call throws IllegalStateException.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;

public class WithDrawRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithDrawRecordAdapter.ViewHolder holder;

  @UiThread
  public WithDrawRecordAdapter$ViewHolder_ViewBinding(WithDrawRecordAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    holder.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    holder.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawRecordAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is cleared before the fields, so a repeated unbind reaches the
    // exception above.
    this.holder = null;

    holder.ivPic = null;
    holder.tvTitle = null;
    holder.tvDate = null;
    holder.tvAmount = null;
  }
}
