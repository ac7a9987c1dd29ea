/*
 * Connects DownLoadProgressDialog to its layout. It looks up the ring view and the close button in
 * the dialog's window, stores the ring in the dialog's field and routes close clicks to
 * onViewClicked through a debouncing listener. unbind undoes both, and it can do so once.
 */
package com.app.remind.words.dialogpop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleRingProgressView;

public class DownLoadProgressDialog_ViewBinding implements Unbinder {
  private DownLoadProgressDialog target;

  private View clickView;

  @UiThread
  public DownLoadProgressDialog_ViewBinding(DownLoadProgressDialog target) {
    // With no source view given, lookups search the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownLoadProgressDialog_ViewBinding(final DownLoadProgressDialog target, View source) {
    this.target = target;

    View view;
    target.progressView = Utils.findRequiredViewAsType(source, R.id.circleProgressView, "field 'progressView'", CircleRingProgressView.class);
    view =
        Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    clickView = view;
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
    DownLoadProgressDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;

    // Detaching the listener stops later clicks from reaching the unbound dialog.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
