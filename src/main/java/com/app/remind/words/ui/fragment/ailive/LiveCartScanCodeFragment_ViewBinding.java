/*
 * Binds LiveCartScanCodeFragment's three view fields and routes its close, refresh and save views
 * to onViewClicked through debouncing click listeners. The click views are also kept in private
 * fields so unbind can remove their listeners; unbind then nulls the fragment's fields and throws
 * if called a second time.
 */
package com.app.remind.words.ui.fragment.ailive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class LiveCartScanCodeFragment_ViewBinding implements Unbinder {
  private LiveCartScanCodeFragment target;

  private View closeView;

  private View refreshView;

  private View saveView;

  @UiThread
  public LiveCartScanCodeFragment_ViewBinding(final LiveCartScanCodeFragment fragment, View source) {
    this.target = fragment;

    View view;
    // Each lookup throws, naming the field, when the id is absent from the layout or holds a
    // different view type.
    fragment.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    fragment.llAuthSuccess = Utils.findRequiredViewAsType(source, R.id.llAuthSuccess, "field 'llAuthSuccess'", LinearLayout.class);
    fragment.rlExpire = Utils.findRequiredViewAsType(source, R.id.rlExpire, "field 'rlExpire'", RelativeLayout.class);
    // This view and the two below are bound only for clicks, so the fragment has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRefreshCode, "method 'onViewClicked'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveQrCode, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCartScanCodeFragment target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.llAuthSuccess = null;
    target.rlExpire = null;

    // Removing the listeners stops late clicks from reaching a fragment whose fields are already
    // null.
    closeView.setOnClickListener(null);
    closeView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
