/*
 * Wires the five views of MaterialDownLoadDialog to its fields by id and clears them again on
 * unbind; each lookup fails at once if the view is missing or has another type, so the layout must
 * hold every id.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public class MaterialDownLoadDialog_ViewBinding implements Unbinder {
  private MaterialDownLoadDialog target;

  @UiThread
  public MaterialDownLoadDialog_ViewBinding(MaterialDownLoadDialog target) {
    // Looks the views up in the dialog window's decor view, so the layout must already be set on
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialDownLoadDialog_ViewBinding(MaterialDownLoadDialog target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.llDownLoading = Utils.findRequiredViewAsType(source, R.id.llDownLoading, "field 'llDownLoading'", ShapeLinearLayout.class);
    target.llDownLoadSuccess = Utils.findRequiredViewAsType(source, R.id.llDownLoadSuccess, "field 'llDownLoadSuccess'", ShapeLinearLayout.class);
    target.llDownLoadFailure = Utils.findRequiredViewAsType(source, R.id.llDownLoadFailure, "field 'llDownLoadFailure'", ShapeLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialDownLoadDialog target = this.target;
    // A second unbind throws instead of clearing twice, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvProgress = null;
    target.llDownLoading = null;
    target.llDownLoadSuccess = null;
    target.llDownLoadFailure = null;
  }
}
