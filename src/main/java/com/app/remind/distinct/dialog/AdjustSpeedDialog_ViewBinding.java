/*
 * Wires AdjustSpeedDialog's views from a root view. It looks up each required view by id, assigns
 * tvOk and seekBar to the dialog's fields, and routes clicks on OK, reset, play, cancel and
 * restore to onViewClicked. Each clicked view is kept so unbind can detach its listener. unbind
 * clears the dialog's fields and may run only once.
 */
package com.app.remind.distinct.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class AdjustSpeedDialog_ViewBinding implements Unbinder {
  private AdjustSpeedDialog target;

  private View viewTvOk;

  private View viewTvReset;

  private View viewIvPlay;

  private View viewIvEditCancel;

  private View viewIvEditRestore;

  @UiThread
  public AdjustSpeedDialog_ViewBinding(AdjustSpeedDialog target) {
    // Searches under the dialog window's decor view, so the dialog's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdjustSpeedDialog_ViewBinding(final AdjustSpeedDialog target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the layout lacks this id, so a missing view shows up at
    // bind time instead of as a later null.
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", ImageView.class);
    viewTvOk = view;
    // The debouncing listener drops a click that follows another too quickly, so one quick double
    // tap cannot confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // seekBar and tvReset take their ids from other libraries' R classes. The dialog's layout must
    // still contain views with those ids, or the lookup fails.
    target.seekBar = Utils.findRequiredViewAsType(source, com.tencent.pag.R.id.seekBar, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, com.faceunity.ui.R.id.tvReset, "method 'onViewClicked'");
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlay, "method 'onViewClicked'");
    viewIvPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cancel and restore clicks reach onViewClicked, which has no case for them.
    view = Utils.findRequiredView(source, R.id.ivEditCancel, "method 'onViewClicked'");
    viewIvEditCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEditRestore, "method 'onViewClicked'");
    viewIvEditRestore = view;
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
    AdjustSpeedDialog target = this.target;
    // target doubles as the bound flag, so a second unbind throws because the first one cleared
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOk = null;
    target.seekBar = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the dialog.
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
    viewIvEditCancel.setOnClickListener(null);
    viewIvEditCancel = null;
    viewIvEditRestore.setOnClickListener(null);
    viewIvEditRestore = null;
  }
}
