/*
 * Holds one inflated item_scriptstore_subcate layout and exposes its LinearLayout root, an
 * AutoGridView and a MediumTextView as final fields. Both inflate methods end in bind, and so can
 * a caller holding an already inflated view. bind looks up each child by ID and builds the holder
 * only when every view is found, so code using the fields never sees null.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.AutoGridView;
import com.valrivio.library.widget.MediumTextView;

public final class ItemScriptstoreSubcateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoGridView gridView;

  @NonNull
  public final MediumTextView tvSubCateName;

  private ItemScriptstoreSubcateBinding(@NonNull LinearLayout rootView,
      @NonNull AutoGridView gridView, @NonNull MediumTextView tvSubCateName) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.tvSubCateName = tvSubCateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the new root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemScriptstoreSubcateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScriptstoreSubcateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the inflater use parent only for layout params. The
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scriptstore_subcate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScriptstoreSubcateBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last tried, so a break leaves it naming the first view that was not
    // found.
    missingId: {
      id = R.id.gridView;
      AutoGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tvSubCateName;
      MediumTextView tvSubCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCateName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a LinearLayout.
      return new ItemScriptstoreSubcateBinding((LinearLayout) rootView, gridView, tvSubCateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
