/*
 * Wraps a layout made of a bare LinearLayout root with no child views bound. bind therefore does
 * no id lookups and only checks and casts the view it receives.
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

public final class HeaderVerticalMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private HeaderVerticalMemberBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderVerticalMemberBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time. This check fails early, with the parameter
    // name as its message, instead of building a holder with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a LinearLayout fails here with ClassCastException.
    return new HeaderVerticalMemberBinding((LinearLayout) rootView);
  }

  @NonNull
  public static HeaderVerticalMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVerticalMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_vertical_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
