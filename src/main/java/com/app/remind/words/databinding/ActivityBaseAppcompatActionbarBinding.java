/*
 * Binds the activity_base_appcompat_actionbar layout, whose root holds a StatusBarHeightView and
 * an inner LinearLayout. bind looks up both by id and fails on the first one missing, and inflate
 * feeds freshly inflated views into bind.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.views.StatusBarHeightView;

public final class ActivityBaseAppcompatActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The inner container found through R.id.llContent, distinct from the outer root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final StatusBarHeightView statusBarBackground;

  private ActivityBaseAppcompatActionbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull StatusBarHeightView statusBarBackground) {
    this.rootView = rootView;
    this.content = content;
    this.statusBarBackground = statusBarBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseAppcompatActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseAppcompatActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here. Attaching happens below via
    // addView, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_appcompat_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseAppcompatActionbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llContent;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Checked only after llContent was found. If both ids are missing, the error names
      // llContent, because it is checked first.
      id = R.id.sbhBackground;
      StatusBarHeightView statusBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBackground == null) {
        break missingId;
      }

      return new ActivityBaseAppcompatActionbarBinding((LinearLayout) rootView, content,
          statusBarBackground);
    }
    // id still holds the failed lookup; getResourceName renders it as package:type/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
