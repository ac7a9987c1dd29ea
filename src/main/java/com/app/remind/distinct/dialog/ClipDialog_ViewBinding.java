/*
 * Looks up ClipDialog's slider, time labels, thumbnail list and range label under a root view and
 * stores them in the dialog's fields. It registers no click handlers, because ClipDialog sets its
 * reset and OK handlers itself in showWithListener. unbind nulls those fields and throws if run
 * twice.
 */
package com.app.remind.distinct.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.baselibrary.widget.videorangeslider.RangeSlider;
import com.app.remind.words.R;

public class ClipDialog_ViewBinding implements Unbinder {
  private ClipDialog target;

  @UiThread
  public ClipDialog_ViewBinding(ClipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClipDialog_ViewBinding(ClipDialog target, View source) {
    this.target = target;

    // Each lookup fails with its description if the layout lacks the id or the view has a
    // different type.
    target.rangeSlider = Utils.findRequiredViewAsType(source, R.id.rangeSlider, "field 'rangeSlider'", RangeSlider.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvDurationTime = Utils.findRequiredViewAsType(source, R.id.tvDurationTime, "field 'tvDurationTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvFrame, "field 'recyclerView'", RecyclerView.class);
    target.tvClipPositionText = Utils.findRequiredViewAsType(source, R.id.tvClipPositionText, "field 'tvClipPositionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After a reset, rangeSlider holds the replacement slider, and that is the one cleared here.
    target.rangeSlider = null;
    target.tvStartTime = null;
    target.tvDurationTime = null;
    target.recyclerView = null;
    target.tvClipPositionText = null;
  }
}
