/*
 * Binds AdjustVolumeDialog's seek bar field and routes clicks on reset and OK to onViewClicked.
 * Those two views are kept so unbind can remove their listeners. unbind clears the seek bar field
 * and the stored views, and throws if called a second time.
 */
package com.app.remind.distinct.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.warkiz.widget.IndicatorSeekBar;

public class AdjustVolumeDialog_ViewBinding implements Unbinder {
  private AdjustVolumeDialog target;

  private View viewTvReset;

  private View viewTvOk;

  @UiThread
  public AdjustVolumeDialog_ViewBinding(AdjustVolumeDialog target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdjustVolumeDialog_ViewBinding(final AdjustVolumeDialog target, View source) {
    this.target = target;

    View view;
    target.indicatorSeekBar = Utils.findRequiredViewAsType(source, R.id.indicatorSeekBar, "field 'indicatorSeekBar'", IndicatorSeekBar.class);
    // tvReset's id comes from another library's R class but must exist in this dialog's layout, or
    // the lookup fails.
    view = Utils.findRequiredView(source, com.faceunity.ui.R.id.tvReset, "method 'onViewClicked'");
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOk, "method 'onViewClicked'");
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustVolumeDialog target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorSeekBar = null;

    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
