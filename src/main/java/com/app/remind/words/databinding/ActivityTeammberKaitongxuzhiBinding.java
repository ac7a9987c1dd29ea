/*
 * Wraps the activity_teammber_kaitongxuzhi layout, which has no child views to bind: bind only
 * null-checks the root and casts it to LinearLayout. The inflate overloads create the layout and
 * pass its root to bind.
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

public final class ActivityTeammberKaitongxuzhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTeammberKaitongxuzhiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeammberKaitongxuzhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeammberKaitongxuzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teammber_kaitongxuzhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeammberKaitongxuzhiBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, because casting null does
    // not throw; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new ActivityTeammberKaitongxuzhiBinding((LinearLayout) rootView);
  }
}
