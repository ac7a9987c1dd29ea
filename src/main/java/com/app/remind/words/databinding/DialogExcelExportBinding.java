/*
 * Connects the dialog_excel_export layout, rooted in a RelativeLayout, to typed fields: a loading
 * image, three ShapeLinearLayout panels and a copy-URL ShapeTextView. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up all five children and constructs the
 * binding only if every one is found. Otherwise it throws a NullPointerException that names the
 * first id it could not find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogExcelExportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ShapeLinearLayout llExportFailure;

  /**
   * bind fills this field from the child with id llExportSucess, not from an id spelled like the
   * field.
   */
  @NonNull
  public final ShapeLinearLayout llExportSuccess;

  @NonNull
  public final ShapeLinearLayout llExporting;

  @NonNull
  public final ShapeTextView tvCopyUrl;

  private DialogExcelExportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoading,
      @NonNull ShapeLinearLayout llExportFailure, @NonNull ShapeLinearLayout llExportSuccess,
      @NonNull ShapeLinearLayout llExporting, @NonNull ShapeTextView tvCopyUrl) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.llExportFailure = llExportFailure;
    this.llExportSuccess = llExportSuccess;
    this.llExporting = llExporting;
    this.tvCopyUrl = tvCopyUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExcelExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExcelExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root, which bind needs. It still
    // uses parent to build layout params. A true attachToParent requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_excel_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExcelExportBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the missing view's id. If
    // ivLoading is found but llExportFailure is not, the message names llExportFailure and the
    // last three are never looked up.
    missingId: {
      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.llExportFailure;
      ShapeLinearLayout llExportFailure = ViewBindings.findChildViewById(rootView, id);
      if (llExportFailure == null) {
        break missingId;
      }

      id = R.id.llExportSucess;
      ShapeLinearLayout llExportSucess = ViewBindings.findChildViewById(rootView, id);
      if (llExportSucess == null) {
        break missingId;
      }

      id = R.id.llExporting;
      ShapeLinearLayout llExporting = ViewBindings.findChildViewById(rootView, id);
      if (llExporting == null) {
        break missingId;
      }

      id = R.id.tvCopyUrl;
      ShapeTextView tvCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUrl == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than the
      // NullPointerException below.
      return new DialogExcelExportBinding((RelativeLayout) rootView, ivLoading, llExportFailure,
          llExportSucess, llExporting, tvCopyUrl);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
