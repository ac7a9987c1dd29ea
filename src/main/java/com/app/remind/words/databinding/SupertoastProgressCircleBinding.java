/*
 * Inflates or wraps the supertoast_progress_circle layout, exposing the LinearLayout root and its
 * border, message and progress_bar children. It uses the same ids and field types as
 * SupertoastProgressBarBinding; only the inflated layout differs.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class SupertoastProgressCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View border;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  private SupertoastProgressCircleBinding(@NonNull LinearLayout root, @NonNull View border,
      @NonNull TextView message, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.border = border;
    this.message = message;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SupertoastProgressCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupertoastProgressCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout name separates the inflate path from the progress-bar binding. parent is
    // consulted for layout params and attached to only when attachToParent is true.
    View root = inflater.inflate(R.layout.supertoast_progress_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupertoastProgressCircleBinding bind(@NonNull View rootView) {
    int id;
    // Each of the three lookups breaks to the throw on null, leaving id at the view that failed.
    // With border and message present but progress_bar absent, the message names progress_bar.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new SupertoastProgressCircleBinding((LinearLayout) rootView, border, message,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
