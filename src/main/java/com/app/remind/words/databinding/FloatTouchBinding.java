/*
 * Binds the float_touch layout: a LinearLayout root, exposed both as the root and as touchLayout,
 * plus one ImageView. bind casts the root first and then requires ivFloatCamera1 somewhere below
 * it. Either inflate overload ends in that same check.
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

public final class FloatTouchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout touchLayout;

  /**
   * Filled from R.id.ivFloatCamera1, not from an id named after the field.
   */
  @NonNull
  public final ImageView touchView;

  private FloatTouchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout touchLayout,
      @NonNull ImageView touchView) {
    this.rootView = rootView;
    this.touchLayout = touchLayout;
    this.touchView = touchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatTouchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatTouchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the first lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout touchLayout = (LinearLayout) rootView;

      id = R.id.ivFloatCamera1;
      ImageView touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      // touchLayout and the first argument are the same view, cast from rootView.
      return new FloatTouchBinding((LinearLayout) rootView, touchLayout, touchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
