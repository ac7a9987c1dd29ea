/*
 * Binds ExcelExportDialog's five views from its layout into the dialog's fields by id. Binding
 * fails if a required view is missing or has the wrong type, and unbind clears the fields again.
 * No click handlers are bound here; the dialog sets the copy button's listener itself.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public class ExcelExportDialog_ViewBinding implements Unbinder {
  private ExcelExportDialog target;

  @UiThread
  public ExcelExportDialog_ViewBinding(ExcelExportDialog target) {
    // Without a given source view, lookups run against the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcelExportDialog_ViewBinding(ExcelExportDialog target, View source) {
    this.target = target;

    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoading, "field 'ivLoading'", ImageView.class);
    target.llExporting = Utils.findRequiredViewAsType(source, R.id.llExporting, "field 'llExporting'", ShapeLinearLayout.class);
    target.tvCopyUrl = Utils.findRequiredViewAsType(source, R.id.tvCopyUrl, "field 'tvCopyUrl'", ShapeTextView.class);
    target.llExportSucess = Utils.findRequiredViewAsType(source, R.id.llExportSucess, "field 'llExportSucess'", ShapeLinearLayout.class);
    target.llExportFailure = Utils.findRequiredViewAsType(source, R.id.llExportFailure, "field 'llExportFailure'", ShapeLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcelExportDialog target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoading = null;
    target.llExporting = null;
    target.tvCopyUrl = null;
    target.llExportSucess = null;
    target.llExportFailure = null;
  }
}
