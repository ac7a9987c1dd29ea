/*
 * Looks up PopwindowActiveDisCode's edit field and tips label by id, and sends clicks on the
 * confirm and close views to onViewClicked through debouncing listeners. Only the two clickable
 * views are kept here, because unbind must remove their listeners; the two view fields are simply
 * set to null on the dialog.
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
import com.valrivio.library.widget.LetterNumberEditText;

public class PopwindowActiveDisCode_ViewBinding implements Unbinder {
  private PopwindowActiveDisCode target;

  private View confirmView;

  private View closeView;

  @UiThread
  public PopwindowActiveDisCode_ViewBinding(PopwindowActiveDisCode target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopwindowActiveDisCode_ViewBinding(final PopwindowActiveDisCode target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails right here if the layout lacks the id or the view is not a
    // LetterNumberEditText, so a change in the layout shows up at bind time rather than on first
    // use.
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.input_invit_code_edit, "field 'edtCode'", LetterNumberEditText.class);
    target.input_tips = Utils.findRequiredViewAsType(source, R.id.input_tips, "field 'input_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comfirm_invite_code, "method 'onViewClicked'");
    confirmView = view;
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
    PopwindowActiveDisCode target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCode = null;
    target.input_tips = null;

    // Removing the listeners stops a late click from calling onViewClicked on a dialog whose
    // fields are already null.
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
