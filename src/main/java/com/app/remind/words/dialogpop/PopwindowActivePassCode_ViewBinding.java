/*
 * Looks up PopwindowActivePassCode's EditText and tips label by id, and sends clicks on the
 * confirm and close views to onViewClicked through debouncing listeners. The clickable views are
 * kept in fields so that unbind can remove their listeners, then every reference is dropped.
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

public class PopwindowActivePassCode_ViewBinding implements Unbinder {
  private PopwindowActivePassCode target;

  private View confirmView;

  private View closeView;

  @UiThread
  public PopwindowActivePassCode_ViewBinding(PopwindowActivePassCode target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopwindowActivePassCode_ViewBinding(final PopwindowActivePassCode target, View source) {
    this.target = target;

    View view;
    // Binding fails here if the layout lacks input_invit_code_edit or the view is not an EditText,
    // so the problem shows when the dialog is bound rather than on first use.
    target.input_invit_code_edit = Utils.findRequiredViewAsType(source, R.id.input_invit_code_edit, "field 'input_invit_code_edit'", EditText.class);
    target.input_tips = Utils.findRequiredViewAsType(source, R.id.input_tips, "field 'input_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comfirm_invite_code, "method 'onViewClicked'");
    confirmView = view;
    // The debouncing listener ignores taps until it re-enables itself on the main thread, so a
    // quick double tap on confirm sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_invite_window, "method 'onViewClicked'");
    closeView = view;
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
    PopwindowActivePassCode target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes unbind one-shot; a second call throws
    // IllegalStateException.
    this.target = null;

    target.input_invit_code_edit = null;
    target.input_tips = null;

    // Listeners are removed before the references are dropped, so no late click reaches a dialog
    // whose fields are null.
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
