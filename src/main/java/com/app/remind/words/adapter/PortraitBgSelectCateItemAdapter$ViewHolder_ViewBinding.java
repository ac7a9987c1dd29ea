/*
 * Finds the holder's add layout and picture view in the inflated item and assigns them, and clears
 * them again on unbind.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.RoundImageView;

public class PortraitBgSelectCateItemAdapter$ViewHolder_ViewBinding implements Unbinder
{
  private PortraitBgSelectCateItemAdapter.ViewHolder target;
  
  @UiThread
  public PortraitBgSelectCateItemAdapter$ViewHolder_ViewBinding(PortraitBgSelectCateItemAdapter.ViewHolder holder, View view)
  {
    this.target = holder;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the item
    // layout must contain both ids.
    holder.rlAdd = Utils.findRequiredViewAsType(view, R.id.rlAdd, "field 'rlAdd'", RelativeLayout.class);
    holder.ivPic = Utils.findRequiredViewAsType(view, R.id.ivPic, "field 'ivPic'", RoundImageView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    PortraitBgSelectCateItemAdapter.ViewHolder holder = this.target;
    // unbind may run only once, because a second call finds target null and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target and the fields drops the holder's references to the row views.
    this.target = null;
    holder.rlAdd = null;
    holder.ivPic = null;
  }
}
