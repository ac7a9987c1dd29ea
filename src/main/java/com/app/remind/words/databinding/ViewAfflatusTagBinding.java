/*
 * Inflates or wraps the view_afflatus_tag layout, with a FrameLayout root, and exposes a delete
 * ImageView and a ShapeTextView for the tag name. Both inflate overloads end in bind, which
 * resolves the two children by ID and either returns a complete binding or throws on the first
 * missing one.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ViewAfflatusTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView delete;

  /**
   * Typed as ShapeTextView, so the view under R.id.tvTagName must be that class or a subclass of
   * it.
   */
  @NonNull
  public final ShapeTextView tagName;

  private ViewAfflatusTagBinding(@NonNull FrameLayout rootView, @NonNull ImageView delete,
      @NonNull ShapeTextView tagName) {
    this.rootView = rootView;
    this.delete = delete;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAfflatusTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAfflatusTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets its layout parameters apply while addView
    // controls attaching; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_afflatus_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAfflatusTagBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // If ivDelete is missing, the block exits before tvTagName is looked up, and the exception
    // names ivDelete.
    missingId: {
      id = R.id.ivDelete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      ShapeTextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ViewAfflatusTagBinding((FrameLayout) rootView, delete, tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
