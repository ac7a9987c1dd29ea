/*
 * Binds the progress ring and status text of WebVideoDownLoadDialog and routes clicks on the
 * close, distinct and open-file views to its onViewClicked, using the dialog window's decor view
 * as the default search root.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleRingProgressView;

public class WebVideoDownLoadDialog_ViewBinding implements Unbinder {
  private WebVideoDownLoadDialog target;

  private View viewClose;

  private View viewDistinct;

  private View viewOpenFile;

  @UiThread
  public WebVideoDownLoadDialog_ViewBinding(WebVideoDownLoadDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebVideoDownLoadDialog_ViewBinding(final WebVideoDownLoadDialog target, View source) {
    this.target = target;

    View view;
    // The two display fields throw on a missing id or wrong type; the three click views are kept
    // here only so unbind can detach them.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.circleProgressView, "field 'progressView'", CircleRingProgressView.class);
    target.tvDownLoadStatus = Utils.findRequiredViewAsType(source, R.id.tvDownLoadStatus, "field 'tvDownLoadStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    viewClose = view;
    // Debounced, so a quick double tap on close does not run dismiss and cancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDistinct, "method 'onViewClicked'");
    viewDistinct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOpenFile, "method 'onViewClicked'");
    viewOpenFile = view;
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
    WebVideoDownLoadDialog target = this.target;
    // A second unbind throws; the first clears both dialog fields and all three listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.tvDownLoadStatus = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewDistinct.setOnClickListener(null);
    viewDistinct = null;
    viewOpenFile.setOnClickListener(null);
    viewOpenFile = null;
  }
}
