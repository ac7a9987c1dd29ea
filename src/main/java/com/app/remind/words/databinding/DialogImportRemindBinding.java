/*
 * Wraps the dialog_import_remind layout, whose root is a ShapeLinearLayout holding cancel and
 * confirm labels of type ShapeTextView. The inflate methods create the tree and delegate to bind,
 * which finds both labels or throws naming the first one missing. Callers then attach listeners to
 * the two public fields.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * A ViewBinding for the dialog layout file located at res/layout/dialog_import_remind.xml.
 */
public final class DialogImportRemindBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout rather than a plain layout because bind casts the root to that
   * class, and getRoot returns the same type.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  private DialogImportRemindBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvConfirm) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportRemindBinding bind(@NonNull View view) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // tvCancel is looked up first, then tvConfirm; if tvCancel is missing, the error names it even
    // when tvConfirm is absent too.
    missingId: {
      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(view, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(view, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ShapeLinearLayout; otherwise a ClassCastException
      // is raised instead of the missing-view error.
      return new DialogImportRemindBinding((ShapeLinearLayout) view, tvCancel, tvConfirm);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogImportRemindBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is applied by hand after inflation, so parent may be null only when
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.dialog_import_remind, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttach(inflater, null, false);
  }
}
