/*
 * Connects the views of a community-group row to the fields of CommunityGroupAdapter.ViewHolder.
 * The constructor finds each view by id in source and assigns it, checking its type, and unbind
 * releases those references. The holder must not be used after unbind.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class CommunityGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommunityGroupAdapter.ViewHolder holder;

  @UiThread
  public CommunityGroupAdapter$ViewHolder_ViewBinding(CommunityGroupAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // type, and the quoted field name goes into that error.
    holder.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    holder.tvJoin = Utils.findRequiredViewAsType(source, R.id.tvJoin, "field 'tvJoin'", ShapeTextView.class);
    // The layout id tabSwitch fills the field tabSwitcher.
    holder.tabSwitcher = Utils.findRequiredViewAsType(source, R.id.tabSwitch, "field 'tabSwitcher'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityGroupAdapter.ViewHolder target = holder;
    // A second unbind throws, because the first call sets holder to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.ivAvatar = null;
    target.tvTitle = null;
    target.tvCity = null;
    target.tvJoin = null;
    target.tabSwitcher = null;
  }
}
