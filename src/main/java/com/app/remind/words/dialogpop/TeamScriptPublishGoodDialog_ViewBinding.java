/*
 * Binds the product-link dialog. Its views are found in the window's decor view, cancel and
 * publish clicks forward to onViewClicked, and the tip view is bound for getTvTip. unbind releases
 * the fields and listeners once.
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

public class TeamScriptPublishGoodDialog_ViewBinding implements Unbinder {
  private TeamScriptPublishGoodDialog target;

  /**
   * Held only so unbind can clear the click listeners on these two views.
   */
  private View tvCancelView;

  private View tvPublishView;

  @UiThread
  public TeamScriptPublishGoodDialog_ViewBinding(TeamScriptPublishGoodDialog target) {
    // Looks in the dialog window's decor view, so the layout must be set first, as the dialog
    // constructor does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamScriptPublishGoodDialog_ViewBinding(final TeamScriptPublishGoodDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws with this field-and-method message when the layout lacks the id.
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
    // Rapid repeated taps are dropped before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtcomment = Utils.findRequiredViewAsType(source, R.id.edtcomment, "field 'edtcomment'", EditText.class);
    // The typed lookup also fails if the view is not a TextView.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamScriptPublishGoodDialog target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvPublish = null;
    target.edtcomment = null;
    target.tvTip = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
