/*
 * Binds the download dialog's annotated fields to views found under a root view, and routes clicks
 * on ivClose, tvDistinct and tvCopyDocument to the dialog's onViewClicked. It keeps the clickable
 * views so that unbind can remove their listeners and clear the dialog's fields.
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
import com.valrivio.library.widget.shape.ShapeTextView;

public class DocumentVideoDownLoadDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which also uses it to detect a second unbind.
   */
  private DocumentVideoDownLoadDialog target;

  private View viewClose;

  private View viewCopyDocument;

  private View viewDistinct;

  @UiThread
  public DocumentVideoDownLoadDialog_ViewBinding(DocumentVideoDownLoadDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog must already have a
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentVideoDownLoadDialog_ViewBinding(final DocumentVideoDownLoadDialog target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw if the id is missing or the view has the wrong type,
    // and the quoted description names the field in that error.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.circleProgressView, "field 'progressView'", CircleRingProgressView.class);
    target.tvDocument = Utils.findRequiredViewAsType(source, R.id.tvDocument, "field 'tvDocument'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDistinct, "field 'tvDistinct' and method 'onViewClicked'");
    target.tvDistinct = Utils.castView(view, R.id.tvDistinct, "field 'tvDistinct'", TextView.class);
    viewDistinct = view;
    // The debouncing listener lets rapid repeat taps collapse into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopyDocument, "field 'tvCopyDocument' and method 'onViewClicked'");
    target.tvCopyDocument = Utils.castView(view, R.id.tvCopyDocument, "field 'tvCopyDocument'", ShapeTextView.class);
    viewCopyDocument = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ivClose has only a click binding and no field on the dialog, so only the view reference is
    // kept.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    viewClose = view;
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
    DocumentVideoDownLoadDialog target = this.target;
    // unbind may run only once; a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.tvDocument = null;
    target.tvDistinct = null;
    target.tvCopyDocument = null;

    // Removing the listeners stops the views from keeping the dialog reachable through the
    // anonymous click handlers.
    viewDistinct.setOnClickListener(null);
    viewDistinct = null;
    viewCopyDocument.setOnClickListener(null);
    viewCopyDocument = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
