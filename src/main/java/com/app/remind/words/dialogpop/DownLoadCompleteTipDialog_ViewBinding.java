/*
 * Binds the save-complete dialog's two path labels and sends clicks from the four open and close
 * views, in both layout variants, to its onViewClicked. It keeps each clickable view so that
 * unbind can detach the listeners, then nulls the fields and views.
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

public class DownLoadCompleteTipDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which treats an already-null target as a repeated unbind and throws.
   */
  private DownLoadCompleteTipDialog target;

  private View viewOpen;

  private View viewOpen2;

  private View viewClose;

  private View viewClose2;

  @UiThread
  public DownLoadCompleteTipDialog_ViewBinding(DownLoadCompleteTipDialog target) {
    // The dialog's window must exist, because its decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownLoadCompleteTipDialog_ViewBinding(final DownLoadCompleteTipDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view type does not match.
    target.tvSavePath = Utils.findRequiredViewAsType(source, R.id.tvSavePath, "field 'tvSavePath'", TextView.class);
    target.tvSavePath2 = Utils.findRequiredViewAsType(source, R.id.tvSavePath2, "field 'tvSavePath2'", TextView.class);
    // The open and close views have click bindings only and no fields on the dialog.
    view = Utils.findRequiredView(source, R.id.tvOpen, "method 'onViewClicked'");
    viewOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOpen2, "method 'onViewClicked'");
    viewOpen2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose2, "method 'onViewClicked'");
    viewClose2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadCompleteTipDialog target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSavePath = null;
    target.tvSavePath2 = null;

    // Each listener is detached before its reference is dropped, so no view keeps calling the
    // dialog.
    viewOpen.setOnClickListener(null);
    viewOpen = null;
    viewOpen2.setOnClickListener(null);
    viewOpen2 = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewClose2.setOnClickListener(null);
    viewClose2 = null;
  }
}
