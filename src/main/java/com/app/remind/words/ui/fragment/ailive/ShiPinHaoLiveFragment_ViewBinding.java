/*
 * Connects ShiPinHaoLiveFragment to its inflated layout by assigning flowLayout from the view with
 * that id, and clears it again in unbind.
 */
package com.app.remind.words.ui.fragment.ailive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.FlowLayout;

public class ShiPinHaoLiveFragment_ViewBinding implements Unbinder {
  private ShiPinHaoLiveFragment target;

  @UiThread
  public ShiPinHaoLiveFragment_ViewBinding(ShiPinHaoLiveFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a FlowLayout.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShiPinHaoLiveFragment target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowLayout = null;
  }
}
