/*
 * Binds CompleteRecordDialog to its layout. The constructor looks up the tvSavePath2 text view and
 * seven clickable views in the given root and keeps a reference to each clickable view. Every
 * click on those views goes through a debouncing listener to the dialog's onViewClicked. unbind
 * reverses this by clearing the field, removing each listener and dropping the references, and it
 * may run only once per binding.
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

public class CompleteRecordDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private CompleteRecordDialog target;

  private View viewWordCould1;

  private View viewWordCould2;

  private View viewOpen;

  private View viewOpen2;

  private View viewCreateCover;

  private View viewClose;

  private View viewClose2;

  /**
   * Searches the dialog window's decor view, so the dialog's content must already be set or the
   * required lookups fail.
   */
  @UiThread
  public CompleteRecordDialog_ViewBinding(CompleteRecordDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteRecordDialog_ViewBinding(final CompleteRecordDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text only names the binding in that error.
    target.tvSavePath2 = Utils.findRequiredViewAsType(source, R.id.tvSavePath2, "field 'tvSavePath2'", TextView.class);
    // All seven click targets follow the same pattern: find the view, keep it for unbind, and
    // forward the tapped view to the one onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.ivWordCould1, "method 'onViewClicked'");
    viewWordCould1 = view;
    // The debouncing listener suppresses a rapid repeat tap, so a double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivWordCould2, "method 'onViewClicked'");
    viewWordCould2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOpen, "method 'onViewClicked'");
    viewOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOpen2, "method 'onViewClicked'");
    viewOpen2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCreateCover, "method 'onViewClicked'");
    viewCreateCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose2, "method 'onViewClicked'");
    viewClose2 = view;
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
    CompleteRecordDialog target = this.target;
    // A second unbind throws instead of silently repeating, because target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSavePath2 = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // classes that point at the dialog.
    viewWordCould1.setOnClickListener(null);
    viewWordCould1 = null;
    viewWordCould2.setOnClickListener(null);
    viewWordCould2 = null;
    viewOpen.setOnClickListener(null);
    viewOpen = null;
    viewOpen2.setOnClickListener(null);
    viewOpen2 = null;
    viewCreateCover.setOnClickListener(null);
    viewCreateCover = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewClose2.setOnClickListener(null);
    viewClose2 = null;
  }
}
