/*
 * Binds item_mydistinct_template: a RelativeLayout root holding three ImageViews (ivSelectDelete,
 * ivSelectDistinct, ivThumb) and three TextViews (tvDate, tvRename, tvTemplateName). inflate
 * builds the tree, attaches it to the parent when asked and delegates to bind. bind checks the six
 * ids in declaration order and returns a binding only when all are present. Otherwise it throws
 * with the name of the first missing id, and later ids go unchecked.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

/**
 * Only bind creates instances, through the private constructor, so every binding refers to one
 * fully resolved view tree.
 */
public final class ItemMydistinctTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectDelete;

  @NonNull
  public final ImageView ivSelectDistinct;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvTemplateName;

  private ItemMydistinctTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectDelete, @NonNull ImageView ivSelectDistinct,
      @NonNull ImageView ivThumb, @NonNull TextView tvDate, @NonNull TextView tvRename,
      @NonNull TextView tvTemplateName) {
    this.rootView = rootView;
    this.ivSelectDelete = ivSelectDelete;
    this.ivSelectDistinct = ivSelectDistinct;
    this.ivThumb = ivThumb;
    this.tvDate = tvDate;
    this.tvRename = tvRename;
    this.tvTemplateName = tvTemplateName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMydistinctTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the root gets no LayoutParams from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMydistinctTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and addView does the attaching afterwards. This
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mydistinct_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMydistinctTemplateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups start with the image views. If both ivSelectDelete and tvRename were absent, only
      // ivSelectDelete would be reported.
      id = R.id.ivSelectDelete;
      ImageView ivSelectDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDelete == null) {
        break missingId;
      }

      id = R.id.ivSelectDistinct;
      ImageView ivSelectDistinct = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDistinct == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tvTemplateName;
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The three ImageViews
      // share one type, so a swap would compile yet bind the wrong views, and the same holds for
      // the three TextViews.
      return new ItemMydistinctTemplateBinding((RelativeLayout) rootView, ivSelectDelete,
          ivSelectDistinct, ivThumb, tvDate, tvRename, tvTemplateName);
    }
    // Runs only after a break out of the labelled block, when id holds the id of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
