/*
 * Looks up the two view fields of OverlayPermRequestDialog by id, and clears them again on unbind.
 * The one-argument constructor searches the dialog window's decor view. A view that is missing or
 * has the wrong type makes findRequiredViewAsType fail at bind time.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class OverlayPermRequestDialog_ViewBinding implements Unbinder {
  private OverlayPermRequestDialog target;

  @UiThread
  public OverlayPermRequestDialog_ViewBinding(OverlayPermRequestDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverlayPermRequestDialog_ViewBinding(OverlayPermRequestDialog target, View source) {
    this.target = target;

    target.flVideoLayout = Utils.findRequiredViewAsType(source, R.id.flVideoLayout, "field 'flVideoLayout'", FrameLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverlayPermRequestDialog target = this.target;
    // target is read and set to null first, so unbind works once per binding and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flVideoLayout = null;
    target.ivCover = null;
  }
}
