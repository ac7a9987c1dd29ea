/*
 * Binds FloatCameraSettingActivity's title and its two list fields to views found by id, and nulls
 * them on unbind. The single-argument constructor searches the window's decor view.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class FloatCameraSettingActivity_ViewBinding implements Unbinder {
  private FloatCameraSettingActivity target;

  @UiThread
  public FloatCameraSettingActivity_ViewBinding(FloatCameraSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FloatCameraSettingActivity_ViewBinding(FloatCameraSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type, so binding
    // fails immediately rather than leaving a field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvHasChoice = Utils.findRequiredViewAsType(source, R.id.rvHasChoice, "field 'rvHasChoice'", RecyclerView.class);
    target.rvWaitChoice = Utils.findRequiredViewAsType(source, R.id.rvWaitChoice, "field 'rvWaitChoice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatCameraSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw instead of running
    // twice.
    this.target = null;

    target.tvTitle = null;
    target.rvHasChoice = null;
    target.rvWaitChoice = null;
  }
}
