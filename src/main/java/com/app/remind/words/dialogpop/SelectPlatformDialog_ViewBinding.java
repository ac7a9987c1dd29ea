/*
 * Binds SelectPlatformDialog's close icon, platform strip and fragment container from a view the
 * caller supplies, and nulls the three fields on unbind.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class SelectPlatformDialog_ViewBinding implements Unbinder {
  private SelectPlatformDialog dialog;

  @UiThread
  public SelectPlatformDialog_ViewBinding(SelectPlatformDialog dialog, View source) {
    this.dialog = dialog;

    dialog.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    dialog.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    dialog.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPlatformDialog dialog = this.dialog;
    // Guards against unbinding twice, since this.dialog is nulled on the first call.
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.dialog = null;

    dialog.ivClose = null;
    dialog.rvCategory = null;
    dialog.fragmentContainer = null;
  }
}
