/*
 * Binds the header and relayout views of an AvatarListAdapter.ViewHolder by id and clears them
 * again. Lookup fails if a view is missing. unbind nulls both fields and throws if it is called a
 * second time.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;

public class AvatarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AvatarListAdapter.ViewHolder target;

  @UiThread
  public AvatarListAdapter$ViewHolder_ViewBinding(AvatarListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CircleImageView.class);
    target.relayout = Utils.findRequiredViewAsType(source, R.id.relayout, "field 'relayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.relayout = null;
  }
}
