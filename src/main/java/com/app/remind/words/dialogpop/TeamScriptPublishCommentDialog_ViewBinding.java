/*
 * Wires the comment dialog's views and click handling. The one-argument constructor looks views up
 * in the dialog window's decor view and stores them in the dialog's package-private fields. It
 * routes cancel, publish and delete clicks to onViewClicked. unbind reverses this once, clearing
 * the fields and listeners.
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

public class TeamScriptPublishCommentDialog_ViewBinding implements Unbinder {
  private TeamScriptPublishCommentDialog target;

  /**
   * Kept so unbind can detach the click listeners; the text field and counter have no listener and
   * are not kept.
   */
  private View tvCancelView;

  private View tvPublishView;

  private View tvDeleteView;

  @UiThread
  public TeamScriptPublishCommentDialog_ViewBinding(TeamScriptPublishCommentDialog target) {
    // Searches the dialog window's decor view, so the content layout must already be set, as the
    // dialog constructor does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamScriptPublishCommentDialog_ViewBinding(final TeamScriptPublishCommentDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the message string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on publish or delete
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPublish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtcomment = Utils.findRequiredViewAsType(source, R.id.edtcomment, "field 'edtcomment'", EditText.class);
    target.tvWordLength = Utils.findRequiredViewAsType(source, R.id.tvWordLength, "field 'tvWordLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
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
    TeamScriptPublishCommentDialog target = this.target;
    // A second unbind throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvPublish = null;
    target.edtcomment = null;
    target.tvWordLength = null;
    target.tvDelete = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
