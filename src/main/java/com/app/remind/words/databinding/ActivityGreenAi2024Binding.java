/*
 * Binds the activity_green_ai_2024 layout, which exposes no child views, so the binding only holds
 * and returns its RelativeLayout root. inflate creates the tree, and bind wraps it without any
 * lookups.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.remind.words.R;

public final class ActivityGreenAi2024Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityGreenAi2024Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreenAi2024Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreenAi2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_green_ai_2024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreenAi2024Binding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard: a null root fails with the
    // message rootView rather than slipping through the cast, since casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a RelativeLayout.
    return new ActivityGreenAi2024Binding((RelativeLayout) rootView);
  }
}
