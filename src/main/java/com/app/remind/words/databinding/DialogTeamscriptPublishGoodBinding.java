/*
 * Binds the four children of the publish good dialog layout, a comment editor and cancel, publish
 * and tip text views, to fields on a ShapeLinearLayout root. It has the same fields and lookups as
 * the link URL publish binding and differs only in the layout it inflates. Unlike the document and
 * comment publish bindings, it looks up no word length view.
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

public final class DialogTeamscriptPublishGoodBinding implements ViewBinding {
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

  private DialogTeamscriptPublishGoodBinding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull EditText commentEdit, @NonNull TextView cancelText, @NonNull TextView publishText,
      @NonNull TextView tipText) {
    this.rootLayout = rootLayout;
    this.commentEdit = commentEdit;
    this.cancelText = cancelText;
    this.publishText = publishText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogTeamscriptPublishGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root element have no
    // container to build params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamscriptPublishGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false returns the inflated root rather than the parent, and bind
    // must receive that root.
    View root = inflater.inflate(R.layout.dialog_teamscript_publish_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamscriptPublishGoodBinding bind(@NonNull View rootView) {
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

      return new DialogTeamscriptPublishGoodBinding((ShapeLinearLayout) rootView, commentEdit,
          cancelText, publishText, tipText);
    }
    // Reached only by a break. getResourceName turns the failing id into its name for the message:
    // when only tvTip is absent, id is R.id.tvTip and the name is package:id/tvTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
