/*
 * Connects the document dialog's layout to its fields. Views are found in the dialog window's
 * decor view, and cancel and publish get click listeners that forward to onViewClicked. unbind
 * clears both the fields and the listeners exactly once.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class TeamScriptPublishDocumentDialog_ViewBinding implements Unbinder {
  private TeamScriptPublishDocumentDialog target;

  /**
   * Only the two clickable views are kept, because unbind must remove their listeners.
   */
  private View tvCancelView;

  private View tvPublishView;

  @UiThread
  public TeamScriptPublishDocumentDialog_ViewBinding(TeamScriptPublishDocumentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamScriptPublishDocumentDialog_ViewBinding(final TeamScriptPublishDocumentDialog target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with this message naming the field and handler.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPublish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    // The debouncing listener drops quick repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field and counter are looked up with a type check only; they take no clicks.
    target.edtcomment = Utils.findRequiredViewAsType(source, R.id.edtcomment, "field 'edtcomment'", EditText.class);
    target.tvWordLength = Utils.findRequiredViewAsType(source, R.id.tvWordLength, "field 'tvWordLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamScriptPublishDocumentDialog target = this.target;
    // Calling unbind again throws rather than acting on cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvPublish = null;
    target.edtcomment = null;
    target.tvWordLength = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
