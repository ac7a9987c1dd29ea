/*
 * Finds tvAccount in the item view and stores it on the account holder. unbind nulls both that
 * field and the stored target, so the holder no longer references the row view.
 */
package com.app.remind.words.dialogpop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class DouYinAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DouYinAccountAdapter.ViewHolder target;

  @UiThread
  public DouYinAccountAdapter$ViewHolder_ViewBinding(DouYinAccountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DouYinAccountAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
  }
}
