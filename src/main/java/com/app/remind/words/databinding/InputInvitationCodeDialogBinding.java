/*
 * Binds the input_invitation_code_dialog layout, rooted at a RelativeLayout, to a close image, a
 * confirm text, a code entry field of the library type LetterNumberEditText, and a tips text.
 * inflate builds the tree and passes its root to bind. bind looks up the four children by id and
 * throws NullPointerException naming the first one missing. Field names do not always match their
 * ids, so trace views by the ids used in bind.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.LetterNumberEditText;

public final class InputInvitationCodeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView closeInviteWindow;

  @NonNull
  public final TextView confirmInviteCodeTv;

  /**
   * Read from input_invit_code_edit. InputInvitationPassCodeDialogBinding reads the same id in its
   * own layout as a plain EditText, so this layout's view must be a LetterNumberEditText or a
   * subclass.
   */
  @NonNull
  public final LetterNumberEditText inviteCodeEdit;

  @NonNull
  public final TextView inputTips;

  private InputInvitationCodeDialogBinding(@NonNull RelativeLayout root,
      @NonNull ImageView closeInviteWindow, @NonNull TextView confirmInviteCodeTv,
      @NonNull LetterNumberEditText inviteCodeEdit, @NonNull TextView inputTips) {
    this.root = root;
    this.closeInviteWindow = closeInviteWindow;
    this.confirmInviteCodeTv = confirmInviteCodeTv;
    this.inviteCodeEdit = inviteCodeEdit;
    this.inputTips = inputTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the caller adds it with
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the unattached layout root. addView attaches it only when asked, and that case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.input_invitation_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputInvitationCodeDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id tracks the lookup in progress, so a break reports the first absent view in field order.
    missingId: {
      id = R.id.close_invite_window;
      ImageView closeInviteWindow = ViewBindings.findChildViewById(rootView, id);
      if (closeInviteWindow == null) {
        break missingId;
      }

      // The field confirmInviteCodeTv comes from the id comfirm_invite_code; search layouts by
      // this id spelling.
      id = R.id.comfirm_invite_code;
      TextView confirmInviteCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmInviteCodeTv == null) {
        break missingId;
      }

      id = R.id.input_invit_code_edit;
      LetterNumberEditText inviteCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeEdit == null) {
        break missingId;
      }

      id = R.id.input_tips;
      TextView inputTips = ViewBindings.findChildViewById(rootView, id);
      if (inputTips == null) {
        break missingId;
      }

      // Reached only when all four views were found, and only if the root is a RelativeLayout, or
      // the cast throws.
      return new InputInvitationCodeDialogBinding((RelativeLayout) rootView, closeInviteWindow,
          confirmInviteCodeTv, inviteCodeEdit, inputTips);
    }
    // Resolves the recorded id to a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
