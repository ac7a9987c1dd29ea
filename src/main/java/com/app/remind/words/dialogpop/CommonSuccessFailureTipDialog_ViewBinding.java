/*
 * Binds CommonSuccessFailureTipDialog's logo image and tip text from its layout, without any click
 * handlers, and clears both fields again in unbind.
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

public class CommonSuccessFailureTipDialog_ViewBinding implements Unbinder {
  private CommonSuccessFailureTipDialog target;

  @UiThread
  public CommonSuccessFailureTipDialog_ViewBinding(CommonSuccessFailureTipDialog target) {
    // This searches the dialog window's decor view, so the layout must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonSuccessFailureTipDialog_ViewBinding(CommonSuccessFailureTipDialog target,
      View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSuccessFailureTipDialog target = this.target;
    // Because target is set to null first, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvTip = null;
  }
}
