/*
 * Maps the item_camerapostureitem layout to typed fields for a cover image and a selection
 * overlay. Callers either go through inflate or pass a view they inflated themselves to bind. bind
 * checks that both children exist before the private constructor stores them, and the stored views
 * stay fixed afterwards.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

/**
 * Binding for item_camerapostureitem. It is rooted at a FrameLayout, and its two children use
 * widget types from com.valrivio.library.widget.
 */
public final class ItemCamerapostureitemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final ShapeLinearLayout selectCover;

  private ItemCamerapostureitemBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView cover,
      @NonNull ShapeLinearLayout selectCover) {
    this.rootView = rootView;
    this.cover = cover;
    this.selectCover = selectCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCamerapostureitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCamerapostureitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent choice is carried out by hand below rather than by the inflater, so
    // parent affects only the layout parameters of root.
    View root = inflater.inflate(R.layout.item_camerapostureitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCamerapostureitemBinding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its resource ID.
    int id;
    missingId: {
      id = R.id.ivCover;
      // The lookup result is assigned to a RoundImageView with no explicit cast, so a view of
      // another type with this ID fails with ClassCastException here.
      RoundImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // The field selectCover comes from ID llSelectCover, just as cover comes from ivCover.
      id = R.id.llSelectCover;
      ShapeLinearLayout selectCover = ViewBindings.findChildViewById(rootView, id);
      if (selectCover == null) {
        break missingId;
      }

      return new ItemCamerapostureitemBinding((FrameLayout) rootView, cover, selectCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
