/*
 * Binds the double-frame layout, a LinearLayout root with two frame ImageViews and two
 * ShapeableImageViews, to typed final fields. Both inflate overloads feed bind. bind checks the
 * four children in a fixed order and either returns a binding or throws on the first one absent.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutFrameDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView frameView1;

  @NonNull
  public final ImageView frameView2;

  @NonNull
  public final ShapeableImageView imageView1;

  @NonNull
  public final ShapeableImageView imageView2;

  /**
   * Private; bind is the only path in, so all four fields are non-null.
   */
  private LayoutFrameDoubleBinding(@NonNull LinearLayout rootView, @NonNull ImageView frameView1,
      @NonNull ImageView frameView2, @NonNull ShapeableImageView imageView1,
      @NonNull ShapeableImageView imageView2) {
    this.rootView = rootView;
    this.frameView1 = frameView1;
    this.frameView2 = frameView2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrameDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrameDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent then calls addView on it,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_frame_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrameDoubleBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Each step records id before looking it up, so a break leaves id pointing at the missing
      // child; if frameView2 and imageView2 are both absent, frameView2 is reported.
      id = R.id.frameView1;
      ImageView frameView1 = ViewBindings.findChildViewById(rootView, id);
      if (frameView1 == null) {
        break missingId;
      }

      id = R.id.frameView2;
      ImageView frameView2 = ViewBindings.findChildViewById(rootView, id);
      if (frameView2 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ShapeableImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ShapeableImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new LayoutFrameDoubleBinding((LinearLayout) rootView, frameView1, frameView2,
          imageView1, imageView2);
    }
    // Resolves the int id to its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
