/*
 * Inflates or wraps the supertoast_progress_bar layout and holds its LinearLayout root with the
 * border, message and progress_bar children. inflate and bind share one path: inflate only creates
 * and optionally attaches the view, and bind does the id checks and construction.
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

public final class SupertoastProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View border;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressBar;

  private SupertoastProgressBarBinding(@NonNull LinearLayout root, @NonNull View border,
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
  public static SupertoastProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupertoastProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // then casts. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.supertoast_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupertoastProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order border, message, progress_bar. The first null breaks out
    // with id set to that view, and getResourceName turns the id into the name shown in the
    // NullPointerException.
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
      // The assignment casts the found view to ProgressBar, so a view of another type with this id
      // throws ClassCastException here instead of the missing-view error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new SupertoastProgressBarBinding((LinearLayout) rootView, border, message,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
