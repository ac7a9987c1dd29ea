/*
 * Inflates or wraps the view_bar_no_login layout, whose root LinearLayout is also exposed as
 * barLayout. bind performs no child lookups, so it fails only on a null or non-LinearLayout root.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.remind.words.R;

public final class ViewBarNoLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not to a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout barLayout;

  private ViewBarNoLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout barLayout) {
    this.rootView = rootView;
    this.barLayout = barLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBarNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBarNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_bar_no_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBarNoLoginBinding bind(@NonNull View rootView) {
    // With no ID lookups to fail, this check is the only NullPointerException path, and its
    // message is the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here, before the binding is
    // built.
    LinearLayout barLayout = (LinearLayout) rootView;

    return new ViewBarNoLoginBinding((LinearLayout) rootView, barLayout);
  }
}
