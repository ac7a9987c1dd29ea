/*
 * Holds the views of one item_teamscript_material_goods layout: a ShapeRelativeLayout root plus
 * five children, including a rounded thumbnail and a content container. Callers get an instance
 * from inflate, which inflates and then binds, or from bind on a view they already have. bind
 * checks the children one by one in a fixed order and builds the object only if none is missing,
 * so every public field is non-null for the life of the binding.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.words.R;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class ItemTeamscriptMaterialGoodsBinding implements ViewBinding {
  /**
   * Reached through getRoot; the field itself stays private.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final DrawableTextView tvCopy;

  private ItemTeamscriptMaterialGoodsBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RoundImageView ivThumb, @NonNull LinearLayout llContent,
      @NonNull TextView tvContent, @NonNull DrawableTextView tvCopy) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivThumb = ivThumb;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamscriptMaterialGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamscriptMaterialGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is added below only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teamscript_material_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamscriptMaterialGoodsBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup records its ID in id first, so a break leaves the ID of the first missing view
    // for the error message.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      // findChildViewById infers its return type from this local, so a view with this ID but of
      // another class fails with ClassCastException instead of a null.
      RoundImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      DrawableTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ShapeRelativeLayout.
      return new ItemTeamscriptMaterialGoodsBinding((ShapeRelativeLayout) rootView, ivDelete, ivThumb,
          llContent, tvContent, tvCopy);
    }
    // Example: with ivDelete present and ivThumb missing, the checks stop at the second step and
    // the message names ivThumb; the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
