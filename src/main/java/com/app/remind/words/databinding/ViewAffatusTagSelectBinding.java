/*
 * Inflates or wraps the view_affatus_tag_select layout, whose root is a ShapeRelativeLayout, and
 * exposes a delete ImageView and a tag-name TextView. bind finds both by ID and throws a
 * NullPointerException naming the first absent one.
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

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class ViewAffatusTagSelectBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * Bound from R.id.ivDelete; tagName below comes from R.id.tvTagName.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView tagName;

  private ViewAffatusTagSelectBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView delete, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.delete = delete;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAffatusTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAffatusTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the path through bind identical
    // whether or not a parent is given; a true attachToParent still needs a non-null parent.
    View root = inflater.inflate(R.layout.view_affatus_tag_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAffatusTagSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // ivDelete is checked before tvTagName, so if both are absent the message names ivDelete.
    missingId: {
      id = R.id.ivDelete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      // Requires the root to be a ShapeRelativeLayout, or this cast throws ClassCastException.
      return new ViewAffatusTagSelectBinding((ShapeRelativeLayout) rootView, delete, tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
