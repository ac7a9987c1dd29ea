/*
 * Binds the dialog's flContainer field to the required FrameLayout found in the source view.
 * unbind clears that field and the stored target, and a second unbind throws IllegalStateException
 * because the target is already null.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class LiveCartFragmentDialog_ViewBinding implements Unbinder {
  private LiveCartFragmentDialog target;

  @UiThread
  public LiveCartFragmentDialog_ViewBinding(LiveCartFragmentDialog target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCartFragmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
  }
}
