/*
 * Attaches the document row's views to a MaterialLibraryDocumentAdapter.ViewHolder. The
 * constructor fills the icon, file name, size text and action button from the row view, and unbind
 * nulls all four fields so the holder no longer references them.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class MaterialLibraryDocumentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialLibraryDocumentAdapter.ViewHolder target;

  @UiThread
  public MaterialLibraryDocumentAdapter$ViewHolder_ViewBinding(
      MaterialLibraryDocumentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the row or the view is not of the given type.
    target.ivDocument = Utils.findRequiredViewAsType(source, R.id.ivDocument, "field 'ivDocument'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    target.tvDateAndFile = Utils.findRequiredViewAsType(source, R.id.tvDateAndFile, "field 'tvDateAndFile'", TextView.class);
    target.tvDownLoad = Utils.findRequiredViewAsType(source, R.id.tvDownLoad, "field 'tvDownLoad'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before clearing so the holder's fields can still be nulled.
    // A second call finds target null and throws.
    MaterialLibraryDocumentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDocument = null;
    target.tvFileName = null;
    target.tvDateAndFile = null;
    target.tvDownLoad = null;
  }
}
