/*
 * Wraps the pop_linksupport layout; its binding exposes only the LinearLayout root and resolves no
 * child views. inflate builds the tree, and bind just checks the root and casts it.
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

public final class PopLinksupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopLinksupportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLinksupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLinksupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_linksupport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLinksupportBinding bind(@NonNull View rootView) {
    // With no children to look up there is no id to report, so a null rootView is rejected
    // explicitly with the message rootView. A root that is not a LinearLayout fails the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopLinksupportBinding((LinearLayout) rootView);
  }
}
