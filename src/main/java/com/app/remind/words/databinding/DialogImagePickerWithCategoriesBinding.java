/*
 * Wraps the dialog_image_picker_with_categories layout, exposing a category list and an image list
 * plus the clear and title labels as typed fields. Creation always ends in bind, which resolves
 * all four children from the root and fails as a whole if any one is absent. The inflate methods
 * differ only in whether a parent supplies layout params and receives the root.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

/**
 * A ViewBinding for the dialog layout file located at res/layout/dialog_image_picker_with_categories.xml.
 */
public final class DialogImagePickerWithCategoriesBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot returns it for adding to a dialog
   * or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvTitle;

  private DialogImagePickerWithCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvImages,
      @NonNull TextView tvClear, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvCategories = rvCategories;
    this.rvImages = rvImages;
    this.tvClear = tvClear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePickerWithCategoriesBinding bind(@NonNull View view) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order: rvCategories, rvImages, tvClear, tvTitle. Only the first gap is
    // reported, because a break leaves id set to that lookup. For example, a layout lacking both
    // lists names rvCategories.
    missingId: {
      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(view, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(view, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(view, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every field of the binding is
      // set.
      return new DialogImagePickerWithCategoriesBinding((LinearLayout) view, rvCategories, rvImages,
          tvClear, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogImagePickerWithCategoriesBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The root is inflated detached so that attaching stays under the caller's control; when
    // attachToRoot is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_image_picker_with_categories, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePickerWithCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller attaches it, for instance as dialog
    // content.
    return inflateAttach(inflater, null, false);
  }
}
