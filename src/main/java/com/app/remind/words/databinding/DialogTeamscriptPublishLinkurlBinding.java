/*
 * Binds the comment editor and the cancel, publish and tip text views of the link URL publish
 * dialog layout to fields on a ShapeLinearLayout root. Each inflate overload passes the new root
 * to bind. bind checks children in the order edtcomment, tvCancel, tvPublish, tvTip and builds the
 * binding only when all four exist.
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

public final class DialogTeamscriptPublishLinkurlBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose return type narrows ViewBinding's View to
   * ShapeLinearLayout so callers can use it without a cast.
   */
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

  private DialogTeamscriptPublishLinkurlBinding(@NonNull ShapeLinearLayout rootLayout,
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
  public static DialogTeamscriptPublishLinkurlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamscriptPublishLinkurlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_teamscript_publish_linkurl, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamscriptPublishLinkurlBinding bind(@NonNull View rootView) {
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

      // Because of this cast, a root of any type other than ShapeLinearLayout fails with
      // ClassCastException, even when all four children are found.
      return new DialogTeamscriptPublishLinkurlBinding((ShapeLinearLayout) rootView, commentEdit,
          cancelText, publishText, tipText);
    }
    // With tvCancel missing, id was last set to R.id.tvCancel, so the thrown message names that
    // view and not the earlier edtcomment, which was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
