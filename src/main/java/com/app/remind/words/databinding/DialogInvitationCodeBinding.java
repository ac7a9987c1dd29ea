/*
 * Wraps the dialog_invitation_code layout, exposing a close image and two text views for the code
 * and a copy action. bind maps the snake_case ids to camelCase fields, for instance
 * invitation_close_iv to invitationCloseIv, and both inflate methods finish by calling bind. A
 * missing child stops construction with a NullPointerException naming its id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

/**
 * A ViewBinding for the dialog layout file located at res/layout/dialog_invitation_code.xml.
 */
public final class DialogInvitationCodeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot exposes it as the dialog content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView invitationCloseIv;

  @NonNull
  public final TextView invitationCodeTv;

  @NonNull
  public final TextView invitationCopyTv;

  private DialogInvitationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView invitationCloseIv, @NonNull TextView invitationCodeTv,
      @NonNull TextView invitationCopyTv) {
    this.rootView = rootView;
    this.invitationCloseIv = invitationCloseIv;
    this.invitationCodeTv = invitationCodeTv;
    this.invitationCopyTv = invitationCopyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationCodeBinding bind(@NonNull View view) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Ids are tried in the order invitation_close_iv, invitation_code_tv, invitation_copy_tv. Each
    // break exits with id still naming the lookup that failed, so a layout missing only
    // invitation_copy_tv reports that id.
    missingId: {
      id = R.id.invitation_close_iv;
      ImageView invitationCloseIv = ViewBindings.findChildViewById(view, id);
      if (invitationCloseIv == null) {
        break missingId;
      }

      id = R.id.invitation_code_tv;
      TextView invitationCodeTv = ViewBindings.findChildViewById(view, id);
      if (invitationCodeTv == null) {
        break missingId;
      }

      id = R.id.invitation_copy_tv;
      TextView invitationCopyTv = ViewBindings.findChildViewById(view, id);
      if (invitationCopyTv == null) {
        break missingId;
      }

      // The constructor is private, so this line and the inflate methods that call bind are the
      // only ways to build the binding.
      return new DialogInvitationCodeBinding((LinearLayout) view, invitationCloseIv, invitationCodeTv,
          invitationCopyTv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogInvitationCodeBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent supplies layout params without the view being added; the add happens below only when
    // attachToRoot is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invitation_code, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving placement to the caller.
    return inflateAttach(inflater, null, false);
  }
}
