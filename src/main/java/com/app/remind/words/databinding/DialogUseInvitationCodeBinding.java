/*
 * Binds the invitation code dialog layout, a close image, a code editor and a text view, to fields
 * on a LinearLayout root. The two inflate overloads pass the new root to bind. bind resolves the
 * three children by their snake_case IDs and builds the binding only when all three exist.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class DialogUseInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  /**
   * Resolved from R.id.invitation_code_et. The binding exposes the editor but neither reads nor
   * checks its text.
   */
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView useCodeText;

  private DialogUseInvitationCodeBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView closeImage, @NonNull EditText codeEdit, @NonNull TextView useCodeText) {
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.codeEdit = codeEdit;
    this.useCodeText = useCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogUseInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a container and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_use_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseInvitationCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.invitation_code_close_iv;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.invitation_code_et;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.use_invitation_code_tv;
      TextView useCodeText = ViewBindings.findChildViewById(rootView, id);
      if (useCodeText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast throws ClassCastException if
      // the view is not a LinearLayout.
      return new DialogUseInvitationCodeBinding((LinearLayout) rootView, closeImage, codeEdit,
          useCodeText);
    }
    // id names the failing lookup, so a layout without use_invitation_code_tv gives a message
    // ending in package:id/use_invitation_code_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
