/*
 * Binds the comment editor and the cancel, publish, tip and word length text views of the document
 * publish dialog to fields on a ShapeLinearLayout root. Callers reach bind through either inflate
 * overload or by passing an inflated root. The public fields are final and set once in the private
 * constructor, so they stay bound to that one view tree for the life of the instance.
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

public final class DialogTeamscriptPublishDocumentBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootLayout;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView publishText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView wordLengthText;

  private DialogTeamscriptPublishDocumentBinding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull EditText commentEdit, @NonNull TextView cancelText, @NonNull TextView publishText,
      @NonNull TextView tipText, @NonNull TextView wordLengthText) {
    this.rootLayout = rootLayout;
    this.commentEdit = commentEdit;
    this.cancelText = cancelText;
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
  public static DialogTeamscriptPublishDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamscriptPublishDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_teamscript_publish_document, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it. The root is
    // added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamscriptPublishDocumentBinding bind(@NonNull View rootView) {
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

      // Reached only after all five lookups succeed, so none of the constructor's @NonNull
      // arguments is null here.
      return new DialogTeamscriptPublishDocumentBinding((ShapeLinearLayout) rootView, commentEdit,
          cancelText, publishText, tipText, wordLengthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
