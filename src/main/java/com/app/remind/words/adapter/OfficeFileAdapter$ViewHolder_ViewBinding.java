/*
 * Binds OfficeFileAdapter's row holder: the constructor finds the required tvItem TextView under
 * source and stores it on the holder, and unbind clears it.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class OfficeFileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfficeFileAdapter.ViewHolder target;

  @UiThread
  public OfficeFileAdapter$ViewHolder_ViewBinding(OfficeFileAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeFileAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so any later unbind call fails straight away.
    this.target = null;

    target.tvItem = null;
  }
}
