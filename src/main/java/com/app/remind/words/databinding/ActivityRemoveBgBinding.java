/*
 * Binds the activity_remove_bg layout, with a ConstraintLayout root, to a RoundTextView, an
 * ImageView, a ProgressBar and a MaterialToolbar. inflate builds the tree and calls bind. bind
 * checks each child in order and either constructs the binding through the private constructor or
 * throws with the resource name of the first missing view.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityRemoveBgBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; it is the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnSelectImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A MaterialToolbar from the Material Components library; bind only stores it, so making it the
   * action bar is left to the caller.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityRemoveBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnSelectImage, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSelectImage = btnSelectImage;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; addView below attaches the view only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_remove_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that a break reports exactly the view that was not
      // found.
      id = R.id.btnSelectImage;
      RoundTextView btnSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element of activity_remove_bg is not a
      // ConstraintLayout.
      return new ActivityRemoveBgBinding((ConstraintLayout) rootView, btnSelectImage, imageView,
          progressBar, toolbar);
    }
    // Example: with btnSelectImage and imageView present but progressBar missing, id is
    // R.id.progressBar, toolbar is never looked up, and the message names the progressBar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
