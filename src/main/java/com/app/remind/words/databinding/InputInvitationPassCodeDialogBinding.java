/*
 * Binds the input_invitation_pass_code_dialog layout, rooted at a RelativeLayout, to a close
 * image, a confirm text, a plain EditText and a tips text. It reads the same four ids as
 * InputInvitationCodeDialogBinding, but types the entry field as EditText and exposes it as
 * passCodeEdit. inflate builds the tree and hands its root to bind. bind returns a full binding or
 * throws naming the first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class InputInvitationPassCodeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView closeInviteWindow;

  @NonNull
  public final TextView confirmInviteCodeTv;

  /**
   * Read from input_invit_code_edit. Any EditText subclass there passes the cast, including the
   * LetterNumberEditText the other dialog binding expects.
   */
  @NonNull
  public final EditText passCodeEdit;

  @NonNull
  public final TextView inputTips;

  private InputInvitationPassCodeDialogBinding(@NonNull RelativeLayout root,
      @NonNull ImageView closeInviteWindow, @NonNull TextView confirmInviteCodeTv,
      @NonNull EditText passCodeEdit, @NonNull TextView inputTips) {
    this.root = root;
    this.closeInviteWindow = closeInviteWindow;
    this.confirmInviteCodeTv = confirmInviteCodeTv;
    this.passCodeEdit = passCodeEdit;
    this.inputTips = inputTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputInvitationPassCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root are ignored until the caller adds it with
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputInvitationPassCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned for bind; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.input_invitation_pass_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputInvitationPassCodeDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each lookup sets id first, so a break reports the first absent view. For example, if only
    // input_tips is missing, the first three lookups pass and input_tips is named.
    missingId: {
      id = R.id.close_invite_window;
      ImageView closeInviteWindow = ViewBindings.findChildViewById(rootView, id);
      if (closeInviteWindow == null) {
        break missingId;
      }

      // The id keeps the spelling comfirm_invite_code, which differs from the field name
      // confirmInviteCodeTv.
      id = R.id.comfirm_invite_code;
      TextView confirmInviteCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmInviteCodeTv == null) {
        break missingId;
      }

      id = R.id.input_invit_code_edit;
      EditText passCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (passCodeEdit == null) {
        break missingId;
      }

      id = R.id.input_tips;
      TextView inputTips = ViewBindings.findChildViewById(rootView, id);
      if (inputTips == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed and the root is a RelativeLayout.
      return new InputInvitationPassCodeDialogBinding((RelativeLayout) rootView, closeInviteWindow,
          confirmInviteCodeTv, passCodeEdit, inputTips);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
