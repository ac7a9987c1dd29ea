/*
 * Wraps the window_invite_helper layout, a RelativeLayout root with no child views bound, so the
 * binding exposes nothing but getRoot. inflate builds the tree and hands it to bind, which only
 * checks and casts the root.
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

public final class WindowInviteHelperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WindowInviteHelperBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowInviteHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowInviteHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_invite_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowInviteHelperBinding bind(@NonNull View rootView) {
    // With no child ids to look up, there is no labeled block. bind instead checks the root itself
    // and throws a NullPointerException with the message rootView when it is null, before the cast
    // to RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WindowInviteHelperBinding((RelativeLayout) rootView);
  }
}
