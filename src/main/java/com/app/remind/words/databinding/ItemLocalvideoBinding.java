/*
 * Binds the item_localvideo layout's rounded cover image and shape-styled duration text, plus its
 * RelativeLayout root. The root is exposed twice: privately as rootView through getRoot and
 * publicly as the parent field. inflate builds the tree and passes it to bind. bind looks up the
 * two children by id and throws an exception naming the first one missing.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * ViewBinding class for R.layout.item_localvideo.
 */
public final class ItemLocalvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, with no id lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ShapeTextView tvDuration;

  private ItemLocalvideoBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView ivCover,
      @NonNull RelativeLayout parent, @NonNull ShapeTextView tvDuration) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.parent = parent;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The ViewGroup parameter named parent here is the container, unrelated to the parent field.
    // It supplies layout params only, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_localvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalvideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The cast runs after ivCover is found and before tvDuration is checked. A root that is not
      // a RelativeLayout throws ClassCastException here rather than the missing-view exception.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tvDuration;
      ShapeTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemLocalvideoBinding((RelativeLayout) rootView, ivCover, parent, tvDuration);
    }
    // Reached only by break, with id equal to R.id.ivCover or R.id.tvDuration, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
