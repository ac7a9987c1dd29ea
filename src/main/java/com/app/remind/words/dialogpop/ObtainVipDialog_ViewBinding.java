/*
 * Fills ObtainVipDialog's four view fields from its layout by id and type using ButterKnife, and
 * nulls them again in unbind. No click listeners are bound here, because the dialog sets its own
 * in bindActCode. A second unbind throws because target is cleared first.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class ObtainVipDialog_ViewBinding implements Unbinder {
  private ObtainVipDialog target;

  @UiThread
  public ObtainVipDialog_ViewBinding(ObtainVipDialog target) {
    // Searches the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObtainVipDialog_ViewBinding(ObtainVipDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", ShapeTextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tvJoin, "field 'tvJoin'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObtainVipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.ivQrCode = null;
    target.tvJoin = null;
  }
}
