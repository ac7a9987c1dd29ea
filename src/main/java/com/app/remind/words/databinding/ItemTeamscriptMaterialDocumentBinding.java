/*
 * Wraps one inflated item_teamscript_material_document layout and keeps direct references to its
 * root and four child views, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind. bind finds each child by ID and calls the private constructor only when
 * all four are present; otherwise it throws. Every field is final and set once in the constructor,
 * so a binding always refers to the same views.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class ItemTeamscriptMaterialDocumentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to the layout's
   * concrete root class.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final DrawableTextView tvCopy;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final DrawableTextView tvEdit;

  private ItemTeamscriptMaterialDocumentBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull DrawableTextView tvCopy, @NonNull TextView tvDocument,
      @NonNull DrawableTextView tvEdit) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvCopy = tvCopy;
    this.tvDocument = tvDocument;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamscriptMaterialDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamscriptMaterialDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params; attaching
    // is left to addView below, so passing true with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_teamscript_material_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamscriptMaterialDocumentBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Any break skips the return and lands after this block, with id still holding the ID that was
    // just not found.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      DrawableTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      DrawableTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ShapeRelativeLayout.
      return new ItemTeamscriptMaterialDocumentBinding((ShapeRelativeLayout) rootView, ivDelete,
          tvCopy, tvDocument, tvEdit);
    }
    // Example: if ivDelete is found but tvCopy is absent, id is R.id.tvCopy here, and the message
    // ends with its full resource name in the form package:id/tvCopy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
