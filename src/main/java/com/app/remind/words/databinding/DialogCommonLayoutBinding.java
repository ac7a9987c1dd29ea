/*
 * Holds direct references to the children of the shared dialog layout in
 * R.layout.dialog_common_layout, whose root must be a LinearLayout. inflate builds the tree and
 * calls bind. bind finds seven children by id, throws a NullPointerException naming the first one
 * missing, and otherwise builds the instance from them.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class DialogCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Bound to R.id.cancel rather than an id matching the field name; contentText, submitText and
   * titleText likewise map to content, submit and title.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  /**
   * Bound to R.id.driver_line and kept apart from line, which is bound to R.id.line; both are
   * required.
   */
  @NonNull
  public final View driverLine;

  @NonNull
  public final View line;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  /**
   * Called only from bind after all seven lookups have returned views.
   */
  private DialogCommonLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout bottomLayout, @NonNull TextView cancelText,
      @NonNull TextView contentText, @NonNull View driverLine, @NonNull View line,
      @NonNull TextView submitText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.driverLine = driverLine;
    this.line = line;
    this.submitText = submitText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout params apply.
   */
  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it through
   * addView.
   */
  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id still set to that view's id, which the error path below
    // turns into a name.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Example: if driver_line is missing but bottom_layout, cancel and content exist, id is
      // R.id.driver_line at the break, and line, submit and title are never checked.
      id = R.id.driver_line;
      View driverLine = ViewBindings.findChildViewById(rootView, id);
      if (driverLine == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DialogCommonLayoutBinding((LinearLayout) rootView, bottomLayout, cancelText,
          contentText, driverLine, line, submitText, titleText);
    }
    // The resolved name, such as com.app.remind.words:id/driver_line, is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
