/*
 * Finds the data row's picture, title, level icon, date and amount views in the inflated row and
 * assigns them to the holder, and unbind releases them. Both rebate record layouts must contain
 * all five ids.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class RebateRecordAdapter$DataHolder_ViewBinding implements Unbinder
{
  private RebateRecordAdapter.DataHolder target;
  
  @UiThread
  public RebateRecordAdapter$DataHolder_ViewBinding(RebateRecordAdapter.DataHolder holder, View view)
  {
    this.target = holder;
    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // one of the ids fails as soon as its holder is created.
    holder.ivPic = Utils.findRequiredViewAsType(view, R.id.ivPic, "field 'ivPic'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.ivUserLevel = Utils.findRequiredViewAsType(view, R.id.ivUserLevel, "field 'ivUserLevel'", ImageView.class);
    holder.tvDate = Utils.findRequiredViewAsType(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    holder.tvAmount = Utils.findRequiredViewAsType(view, R.id.tvAmount, "field 'tvAmount'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    RebateRecordAdapter.DataHolder holder = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first marks the binding as released before the fields are nulled.
    this.target = null;
    holder.ivPic = null;
    holder.tvTitle = null;
    holder.ivUserLevel = null;
    holder.tvDate = null;
    holder.tvAmount = null;
  }
}
