/*
 * Wires the holder's title field to its TextView by id when the binding is built, and nulls it on
 * unbind(); unbind() is single-use, since it clears target and throws on a second call.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class DouYinWorkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DouYinWorkAdapter.ViewHolder target;

  @UiThread
  public DouYinWorkAdapter$ViewHolder_ViewBinding(DouYinWorkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DouYinWorkAdapter.ViewHolder target = this.target;
    // Dropping target just below is what makes a repeated unbind() reach this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
