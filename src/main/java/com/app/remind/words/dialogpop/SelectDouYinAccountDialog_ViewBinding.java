/*
 * Looks up the ListView with id lvAccount for SelectDouYinAccountDialog and clears that field on
 * unbind.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class SelectDouYinAccountDialog_ViewBinding implements Unbinder {
  private SelectDouYinAccountDialog dialog;

  @UiThread
  public SelectDouYinAccountDialog_ViewBinding(SelectDouYinAccountDialog dialog) {
    // With no source given, the lookup runs against the dialog window's decor view, so the
    // dialog's content must be in place before this is called.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public SelectDouYinAccountDialog_ViewBinding(SelectDouYinAccountDialog dialog, View source) {
    this.dialog = dialog;

    dialog.lvAccount = Utils.findRequiredViewAsType(source, R.id.lvAccount, "field 'lvAccount'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDouYinAccountDialog dialog = this.dialog;
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // this.dialog is nulled before the field is cleared, which is what makes the check above
    // reject a repeated unbind.
    this.dialog = null;

    dialog.lvAccount = null;
  }
}
