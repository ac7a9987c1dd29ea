/*
 * Wraps the activity_certification_success layout, which has no child view bound by ID, so the
 * binding holds only its LinearLayout root.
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

public final class ActivityCertificationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCertificationSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_certification_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationSuccessBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only input validation: a null view
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast still requires a LinearLayout root; any other type throws ClassCastException.
    return new ActivityCertificationSuccessBinding((LinearLayout) rootView);
  }
}
