/*
 * Binds GenerateShareLinkDialog's ivLogo field to its view and clears the binding again on unbind.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class GenerateShareLinkDialog_ViewBinding implements Unbinder {
  private GenerateShareLinkDialog dialog;

  @UiThread
  public GenerateShareLinkDialog_ViewBinding(GenerateShareLinkDialog dialog) {
    // Looks up views from the dialog window's decor view, so the dialog's content must already be
    // set.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public GenerateShareLinkDialog_ViewBinding(GenerateShareLinkDialog dialog, View source) {
    this.dialog = dialog;

    dialog.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateShareLinkDialog dialog = this.dialog;
    if (dialog == null) {
      // A second unbind call fails here, because the first one clears the dialog reference.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.dialog = null;
    dialog.ivLogo = null;
  }
}
