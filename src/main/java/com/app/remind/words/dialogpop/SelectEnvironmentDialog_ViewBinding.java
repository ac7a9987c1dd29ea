/*
 * Binds SelectEnvironmentDialog's tvReal and tvTest and routes clicks on either to onViewClicked.
 * On unbind it clears both fields and detaches the click listeners it installed.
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

public class SelectEnvironmentDialog_ViewBinding implements Unbinder {
  private SelectEnvironmentDialog dialog;

  /**
   * Kept so unbind can still reach the views to remove their listeners after the dialog's own
   * fields have been nulled.
   */
  private View realView;
  private View testView;

  @UiThread
  public SelectEnvironmentDialog_ViewBinding(SelectEnvironmentDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public SelectEnvironmentDialog_ViewBinding(final SelectEnvironmentDialog dialog, View source) {
    this.dialog = dialog;

    View view;
    // The same view serves as both the field and the click target, so the error text names both to
    // point at whichever binding failed.
    view = Utils.findRequiredView(source, R.id.tvReal, "field 'tvReal' and method 'onViewClicked'");
    dialog.tvReal = Utils.castView(view, R.id.tvReal, "field 'tvReal'", TextView.class);
    realView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        dialog.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTest, "field 'tvTest' and method 'onViewClicked'");
    dialog.tvTest = Utils.castView(view, R.id.tvTest, "field 'tvTest'", TextView.class);
    testView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        dialog.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectEnvironmentDialog dialog = this.dialog;
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.dialog = null;

    dialog.tvReal = null;
    dialog.tvTest = null;

    // Removing the listeners stops the views from calling back into a dialog whose fields are
    // already null.
    realView.setOnClickListener(null);
    realView = null;
    testView.setOnClickListener(null);
    testView = null;
  }
}
