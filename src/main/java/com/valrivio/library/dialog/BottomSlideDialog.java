/*
 * Bottom-sheet styled dialog that sits at the bottom edge at full width and content height once
 * shown, and hides the soft keyboard of a focused text field before it closes.
 */
package com.valrivio.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.valrivio.library.R;
import com.valrivio.library.utils.SoftKeyboardUtils;

public class BottomSlideDialog extends Dialog {

  @Override public void show() {
    // Gravity and layout are set after super.show(), so every show reapplies them to the window.
    super.show();
    this.getWindow()
        .setGravity(Gravity.BOTTOM);
    this.getWindow()
        .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
  }

  @Override public void dismiss() {
    View focusChild = this.getCurrentFocus();
    if (focusChild instanceof TextView) {
      SoftKeyboardUtils.hideSoftKeyboard(focusChild);
    }
    super.dismiss();
  }

  public BottomSlideDialog(Context context) {
    super(context, R.style.DLBottomSheetDialogStyle);
  }
}
