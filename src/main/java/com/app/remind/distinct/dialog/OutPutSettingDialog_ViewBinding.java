/*
 * Binds the resolution and frame-rate seek bars of OutPutSettingDialog from its layout, using the
 * dialog window's decor view as the default root. A missing or wrongly typed view makes the lookup
 * throw. unbind clears both fields and throws IllegalStateException if called a second time.
 */
package com.app.remind.distinct.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.warkiz.widget.IndicatorSeekBar;

public class OutPutSettingDialog_ViewBinding implements Unbinder {
  private OutPutSettingDialog target;

  @UiThread
  public OutPutSettingDialog_ViewBinding(OutPutSettingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutPutSettingDialog_ViewBinding(OutPutSettingDialog target, View source) {
    this.target = target;

    target.indicatorResolution = Utils.findRequiredViewAsType(source, R.id.indicatorResolution, "field 'indicatorResolution'", IndicatorSeekBar.class);
    target.indicatorFrame = Utils.findRequiredViewAsType(source, R.id.indicatorFrame, "field 'indicatorFrame'", IndicatorSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutPutSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail fast.
    this.target = null;

    target.indicatorResolution = null;
    target.indicatorFrame = null;
  }
}
