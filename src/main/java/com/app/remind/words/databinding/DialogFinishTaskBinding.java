/*
 * Connects the dialog_finish_task layout, rooted in a ShapeLinearLayout, to a cancel button, a
 * message TextView and a receive-new-task button. inflate reads the layout and passes the root to
 * bind. bind returns a binding once all three children are found and otherwise throws naming the
 * first absent one.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogFinishTaskBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Here tvCancel is a ShapeTextView, so code reaching it through this binding can use
   * ShapeTextView members.
   */
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ShapeTextView tvReceiveNewTask;

  private DialogFinishTaskBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvMsg,
      @NonNull ShapeTextView tvReceiveNewTask) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
    this.tvReceiveNewTask = tvReceiveNewTask;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. addView attaches the view when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_finish_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishTaskBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If tvCancel is found but tvMsg is not, the break leaves id at
    // R.id.tvMsg, and tvReceiveNewTask is never searched.
    missingId: {
      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvReceiveNewTask;
      ShapeTextView tvReceiveNewTask = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNewTask == null) {
        break missingId;
      }

      // A root that is not a ShapeLinearLayout throws ClassCastException at this cast.
      return new DialogFinishTaskBinding((ShapeLinearLayout) rootView, tvCancel, tvMsg,
          tvReceiveNewTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
