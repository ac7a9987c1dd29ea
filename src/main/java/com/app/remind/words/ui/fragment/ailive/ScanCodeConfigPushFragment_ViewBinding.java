/*
 * Connects ScanCodeConfigPushFragment to its inflated layout: the constructor assigns five view
 * fields and routes clicks on tvRefreshCode and saveQrCode to onViewClicked, and unbind reverses
 * all of it. The two clickable views are kept in fields so that their listeners can be removed
 * later.
 */
package com.app.remind.words.ui.fragment.ailive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;

public class ScanCodeConfigPushFragment_ViewBinding implements Unbinder {
  private ScanCodeConfigPushFragment target;

  private View viewRefreshCode;

  private View viewSaveQrCode;

  @UiThread
  public ScanCodeConfigPushFragment_ViewBinding(final ScanCodeConfigPushFragment target,
      View source) {
    this.target = target;

    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    View view;
    // The description names both the field and the method, so a missing view produces an error
    // message naming both uses.
    view = Utils.findRequiredView(source, R.id.tvRefreshCode, "field 'tvRefreshCode' and method 'onViewClicked'");
    target.tvRefreshCode = Utils.castView(view, R.id.tvRefreshCode, "field 'tvRefreshCode'", DrawableTextView.class);
    viewRefreshCode = view;
    // ButterKnife's DebouncingOnClickListener suppresses clicks that arrive in quick succession,
    // then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAuthSuccess = Utils.findRequiredViewAsType(source, R.id.llAuthSuccess, "field 'llAuthSuccess'", LinearLayout.class);
    target.rlExpire = Utils.findRequiredViewAsType(source, R.id.rlExpire, "field 'rlExpire'", RelativeLayout.class);
    target.tvScanCodeCourse = Utils.findRequiredViewAsType(source, R.id.tvScanCodeCourse, "field 'tvScanCodeCourse'", TextView.class);
    // saveQrCode has no field in the fragment; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.saveQrCode, "method 'onViewClicked'");
    viewSaveQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanCodeConfigPushFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.tvRefreshCode = null;
    target.llAuthSuccess = null;
    target.rlExpire = null;
    target.tvScanCodeCourse = null;

    // Detaching the listeners stops the old views from calling back into a fragment whose fields
    // are now null.
    viewRefreshCode.setOnClickListener(null);
    viewRefreshCode = null;
    viewSaveQrCode.setOnClickListener(null);
    viewSaveQrCode = null;
  }
}
