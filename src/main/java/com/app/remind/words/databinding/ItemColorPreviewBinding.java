/*
 * Binds the item_color_preview layout: a LinearLayout root with a delete ImageButton and a plain
 * View for the color. This is the same pair that ItemColorEditBinding holds, without its hex
 * TextView. Callers inflate the layout or pass an inflated view to bind, and bind checks both
 * children before building the instance.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemColorPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final View colorView;

  private ItemColorPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deleteButton, @NonNull View colorView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.colorView = colorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorPreviewBinding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its resource ID.
    int id;
    missingId: {
      // If btnDelete is missing, the block exits before viewColor is checked, so only btnDelete is
      // reported.
      id = R.id.btnDelete;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even when both
      // children were found.
      return new ItemColorPreviewBinding((LinearLayout) rootView, deleteButton, colorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
