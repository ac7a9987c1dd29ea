/*
 * Binds the link dialog's three views from the window's decor view and forwards cancel and publish
 * clicks to onViewClicked. unbind clears the fields and listeners and may run only once.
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

public class TeamScriptPublishLinkUrlDialog_ViewBinding implements Unbinder {
  private TeamScriptPublishLinkUrlDialog target;

  /**
   * Stored so unbind can remove the listener later.
   */
  private View tvCancelView;

  private View tvPublishView;

  @UiThread
  public TeamScriptPublishLinkUrlDialog_ViewBinding(TeamScriptPublishLinkUrlDialog target) {
    // Uses the dialog window's decor view as the search root, so the layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamScriptPublishLinkUrlDialog_ViewBinding(final TeamScriptPublishLinkUrlDialog target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws here, with a message naming the field and handler.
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
    // Debouncing drops quick repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text field is bound without a listener; no counter or tip is bound here.
    target.edtcomment = Utils.findRequiredViewAsType(source, R.id.edtcomment, "field 'edtcomment'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamScriptPublishLinkUrlDialog target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvPublish = null;
    target.edtcomment = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
