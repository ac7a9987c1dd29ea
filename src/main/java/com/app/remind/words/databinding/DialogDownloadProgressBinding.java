/*
 * Binds a layout rooted in a ScrollView that holds a CircleRingProgressView and a close image.
 * inflate builds the tree and bind looks up both children by id, returning a binding only when
 * each is found and throwing otherwise. The fields are final, so the same two views are used for
 * the life of the binding.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleRingProgressView;

public final class DialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CircleRingProgressView circleProgressView;

  @NonNull
  public final ImageView closeImage;

  private DialogDownloadProgressBinding(@NonNull ScrollView rootView,
      @NonNull CircleRingProgressView circleProgressView, @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.circleProgressView = circleProgressView;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the parent only shapes layout params; addView below attaches when
    // requested.
    View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The progress view is searched first, so if both are missing the message names
    // circleProgressView and ivClose is never searched.
    missingId: {
      id = R.id.circleProgressView;
      CircleRingProgressView circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new DialogDownloadProgressBinding((ScrollView) rootView, circleProgressView,
          closeImage);
    }
    // Turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
