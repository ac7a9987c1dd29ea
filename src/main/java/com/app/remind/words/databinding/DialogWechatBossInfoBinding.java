/*
 * Wraps the dialog_wechat_boss_info layout, whose LinearLayout root is the only view it
 * references, so bind does no child lookups and cannot fail for a missing id.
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

public final class DialogWechatBossInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogWechatBossInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatBossInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatBossInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wechat_boss_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatBossInfoBinding bind(@NonNull View rootView) {
    // With no child views to look up, the only checks are this null test, despite the @NonNull
    // annotation, and the cast below, which throws ClassCastException if the root is not a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogWechatBossInfoBinding((LinearLayout) rootView);
  }
}
