/*
 * Wraps the dialog_publish_zhangfen_task_success layout in a holder with typed fields. inflate
 * builds the view tree and passes its root to bind. bind finds the two required text views and
 * stores them with the root in final fields, so the holder never changes after it is built.
 * Callers read publishNewOne and viewThisTask directly and hand getRoot to a dialog or parent.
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

public final class DialogPublishZhangfenTaskSuccessBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it as a ShapeLinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView publishNewOne;

  @NonNull
  public final ShapeTextView viewThisTask;

  private DialogPublishZhangfenTaskSuccessBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView publishNewOne, @NonNull ShapeTextView viewThisTask) {
    this.rootView = rootView;
    this.publishNewOne = publishNewOne;
    this.viewThisTask = viewThisTask;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishZhangfenTaskSuccessBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave with its id.
    int id;
    missingId: {
      // The field publishNewOne comes from id tvPublishNewOne, so the field names do not match the
      // ids; renaming an id in the layout means changing the lookup here.
      id = R.id.tvPublishNewOne;
      ShapeTextView publishNewOne = ViewBindings.findChildViewById(rootView, id);
      if (publishNewOne == null) {
        break missingId;
      }

      id = R.id.tvViewThisTask;
      ShapeTextView viewThisTask = ViewBindings.findChildViewById(rootView, id);
      if (viewThisTask == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ShapeLinearLayout; any other root type throws
      // ClassCastException before a holder exists.
      return new DialogPublishZhangfenTaskSuccessBinding((ShapeLinearLayout) rootView,
          publishNewOne, viewThisTask);
    }
    // This line is reached only through a break, so id still holds the lookup that failed, and the
    // message names it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPublishZhangfenTaskSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishZhangfenTaskSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params without adding the
    // view, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_publish_zhangfen_task_success, parent, false);
    // A true flag needs a non-null parent; the one-argument form passes null and false and so
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
