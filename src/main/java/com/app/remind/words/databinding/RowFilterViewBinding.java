/*
 * Inflates or wraps the row_filter_view layout, binding its ConstraintLayout root to an ImageView
 * (imgFilterView) and a TextView (txtFilterName). inflate builds the view tree and delegates to
 * bind, which is also the entry point for a view inflated by other means. bind succeeds only when
 * both ids resolve.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class RowFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final TextView filterName;

  private RowFilterViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView filterImage,
      @NonNull TextView filterName) {
    this.root = root;
    this.filterImage = filterImage;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView. With a non-null parent, the view
    // is inflated against it for layout params either way.
    View root = inflater.inflate(R.layout.row_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared throw with id naming that view. Because
    // imgFilterView is checked first, a layout missing both views reports imgFilterView.
    missingId: {
      id = R.id.imgFilterView;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.txtFilterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      return new RowFilterViewBinding((ConstraintLayout) rootView, filterImage, filterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
