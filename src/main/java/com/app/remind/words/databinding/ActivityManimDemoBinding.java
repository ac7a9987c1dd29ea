/*
 * Holds the two RoundTextView buttons of the activity_manim_demo layout together with its
 * LinearLayout root. Callers get an instance through inflate or bind. bind requires both buttons
 * to be present among the root's descendants and throws otherwise, so a constructed binding never
 * has null fields.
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
import com.flyco.roundview.RoundTextView;

public final class ActivityManimDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are RoundTextView from an outside widget library, so a child with the same id but
   * another class makes bind fail with ClassCastException.
   */
  @NonNull
  public final RoundTextView installFromAssetsButton;

  @NonNull
  public final RoundTextView installFromGithubButton;

  private ActivityManimDemoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView installFromAssetsButton,
      @NonNull RoundTextView installFromGithubButton) {
    this.rootView = rootView;
    this.installFromAssetsButton = installFromAssetsButton;
    this.installFromGithubButton = installFromGithubButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManimDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManimDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit false, together with the manual addView below, keeps the return value as the
    // inflated root in both cases, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_manim_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManimDemoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnInstallFromAssets;
      RoundTextView btnInstallFromAssets = ViewBindings.findChildViewById(rootView, id);
      if (btnInstallFromAssets == null) {
        break missingId;
      }

      // Reached only when the first button was found; id is overwritten so that a failure here
      // reports btnInstallFromGithub.
      id = R.id.btnInstallFromGithub;
      RoundTextView btnInstallFromGithub = ViewBindings.findChildViewById(rootView, id);
      if (btnInstallFromGithub == null) {
        break missingId;
      }

      return new ActivityManimDemoBinding((LinearLayout) rootView, btnInstallFromAssets,
          btnInstallFromGithub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
