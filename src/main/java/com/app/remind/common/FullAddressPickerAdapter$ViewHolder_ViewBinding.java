/*
 * Binds a row's TextView to the adapter's ViewHolder and releases it again: the constructor finds
 * the view by id in the row and stores it on the holder, and unbind drops both the holder
 * reference and that field.
 */
package com.app.remind.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class FullAddressPickerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FullAddressPickerAdapter.ViewHolder target;

  @UiThread
  public FullAddressPickerAdapter$ViewHolder_ViewBinding(FullAddressPickerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tvAreaName, "field 'tvAreaName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullAddressPickerAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAreaName = null;
  }
}
