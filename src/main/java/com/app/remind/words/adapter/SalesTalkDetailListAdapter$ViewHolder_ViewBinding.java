/*
 * Assigns the sales talk row's text, time and content layout views from the inflated item to the
 * holder, and clears them on unbind.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class SalesTalkDetailListAdapter$ViewHolder_ViewBinding implements Unbinder
{
  private SalesTalkDetailListAdapter.ViewHolder target;
  
  @UiThread
  public SalesTalkDetailListAdapter$ViewHolder_ViewBinding(SalesTalkDetailListAdapter.ViewHolder holder, View view)
  {
    this.target = holder;
    // Each lookup throws when the id is missing or the view has another type, so
    // item_search_sales_talk must hold all three ids.
    holder.textView = Utils.findRequiredViewAsType(view, R.id.text_view, "field 'textView'", TextView.class);
    holder.itemTime = Utils.findRequiredViewAsType(view, R.id.item_time, "field 'itemTime'", TextView.class);
    holder.contentRl = Utils.findRequiredViewAsType(view, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    SalesTalkDetailListAdapter.ViewHolder holder = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // Nulling the fields lets the row views be released even if the holder itself stays alive.
    holder.textView = null;
    holder.itemTime = null;
    holder.contentRl = null;
  }
}
