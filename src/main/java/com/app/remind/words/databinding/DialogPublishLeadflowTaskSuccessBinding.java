/*
 * Binds the dialog_publish_leadflow_task_success layout. bind resolves two required ShapeTextView
 * children under a ShapeLinearLayout root, and inflate builds that layout and passes its root to
 * bind. A missing child ends binding with a NullPointerException naming the first absent id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogPublishLeadflowTaskSuccessBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvPublishNewOne;

  @NonNull
  public final ShapeTextView tvViewThisTask;

  private DialogPublishLeadflowTaskSuccessBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvPublishNewOne, @NonNull ShapeTextView tvViewThisTask) {
    this.rootView = rootView;
    this.tvPublishNewOne = tvPublishNewOne;
    this.tvViewThisTask = tvViewThisTask;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishLeadflowTaskSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishLeadflowTaskSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.dialog_publish_leadflow_task_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishLeadflowTaskSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If both views are missing, only tvPublishNewOne is reported, because its failed lookup
    // breaks out first.
    missingId: {
      id = R.id.tvPublishNewOne;
      ShapeTextView tvPublishNewOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishNewOne == null) {
        break missingId;
      }

      id = R.id.tvViewThisTask;
      ShapeTextView tvViewThisTask = ViewBindings.findChildViewById(rootView, id);
      if (tvViewThisTask == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or this cast throws ClassCastException.
      return new DialogPublishLeadflowTaskSuccessBinding((ShapeLinearLayout) rootView,
          tvPublishNewOne, tvViewThisTask);
    }
    // getResourceName gives the readable name of id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
