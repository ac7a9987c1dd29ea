/*
 * Binds the comment publish dialog layout to a ShapeLinearLayout root with six children: a comment
 * editor and cancel, delete, publish, tip and word length text views. The two inflate overloads
 * and bind share one path. bind resolves all six children in a fixed order before building the
 * instance, so any field read afterwards is non-null. Of the publish dialog bindings, only this
 * one looks up a delete view.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class DialogTeamscriptPublishcommentBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootLayout;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final TextView cancelText;

  /**
   * Resolved from R.id.tvDelete, which is looked up third, between tvCancel and tvPublish.
   */
  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView publishText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView wordLengthText;

  private DialogTeamscriptPublishcommentBinding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull EditText commentEdit, @NonNull TextView cancelText, @NonNull TextView deleteText,
      @NonNull TextView publishText, @NonNull TextView tipText, @NonNull TextView wordLengthText) {
    this.rootLayout = rootLayout;
    this.commentEdit = commentEdit;
    this.cancelText = cancelText;
    this.deleteText = deleteText;
    this.publishText = publishText;
    this.tipText = tipText;
    this.wordLengthText = wordLengthText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogTeamscriptPublishcommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamscriptPublishcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. false keeps the inflater returning the inflated
    // root for bind, and attaching follows by hand when asked.
    View root = inflater.inflate(R.layout.dialog_teamscript_publishcomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamscriptPublishcommentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.edtcomment;
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView publishText = ViewBindings.findChildViewById(rootView, id);
      if (publishText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tvWordLength;
      TextView wordLengthText = ViewBindings.findChildViewById(rootView, id);
      if (wordLengthText == null) {
        break missingId;
      }

      return new DialogTeamscriptPublishcommentBinding((ShapeLinearLayout) rootView, commentEdit,
          cancelText, deleteText, publishText, tipText, wordLengthText);
    }
    // Reached by any of the six breaks. Because id is reassigned before each lookup, it names the
    // child that failed, for example package:id/tvWordLength when only the last lookup returns
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
