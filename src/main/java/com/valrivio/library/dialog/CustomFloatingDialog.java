/*
 * Base dialog that inflates a subclass layout in its constructor and hides the soft keyboard of a
 * focused text field on dismiss. Once enableFloating is called, show adds immersive navigation-bar
 * handling.
 */
package com.valrivio.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valrivio.library.R;
import com.valrivio.library.screen.NavBarUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;

public abstract class CustomFloatingDialog extends Dialog {

  private boolean floating;

  protected abstract int getLayoutId();

  public CustomFloatingDialog(Context context) {
    super(context, R.style.DLCustomFloatingDialog);
    // getLayoutId runs inside the superclass constructor, before any subclass field initialisers,
    // so it should return a constant.
    setContentView(getLayoutId());
  }

  protected void enableFloating() {
    this.floating = true;
  }

  @Override
  public void dismiss() {
    View focusChild = getCurrentFocus();
    if (focusChild instanceof TextView) {
      SoftKeyboardUtils.hideSoftKeyboard(focusChild);
    }
    super.dismiss();
  }

  @Override
  public void show() {
    if (floating) {
      NavBarUtils.setNotFocusable(getWindow());
    }
    super.show();
    if (floating) {
      NavBarUtils.applyImmersive(getWindow());
      NavBarUtils.clearNotFocusable(getWindow());
    }
  }
}
