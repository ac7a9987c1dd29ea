/*
 * Holds typed references to the views of the view_bind_invite_card layout, so callers reach its
 * button, input, images, text views and two RelativeLayout sections without repeated lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind finds each
 * required child by ID and throws if any is absent; otherwise it builds the object through the
 * private constructor. All fields are final and set once, so an instance keeps pointing at the
 * views it was bound to.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;

public final class ViewBindInviteCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bindCodeButton;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final EditText inviteCodeInput;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout alreadyBoundLayout;

  @NonNull
  public final RelativeLayout notBoundLayout;

  @NonNull
  public final TextView inviteCodeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  private ViewBindInviteCardBinding(@NonNull LinearLayout rootView, @NonNull Button bindCodeButton,
      @NonNull CircleImageView avatarImage, @NonNull EditText inviteCodeInput,
      @NonNull ImageView iconImage, @NonNull RelativeLayout alreadyBoundLayout,
      @NonNull RelativeLayout notBoundLayout, @NonNull TextView inviteCodeText,
      @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.bindCodeButton = bindCodeButton;
    this.avatarImage = avatarImage;
    this.inviteCodeInput = inviteCodeInput;
    this.iconImage = iconImage;
    this.alreadyBoundLayout = alreadyBoundLayout;
    this.notBoundLayout = notBoundLayout;
    this.inviteCodeText = inviteCodeText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBindInviteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBindInviteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs,
    // rather than the parent; the optional attach happens below.
    View root = inflater.inflate(R.layout.view_bind_invite_card, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBindInviteCardBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of the block, so the later lookups never run and the code
    // after the block sees the failed ID.
    missingId: {
      id = R.id.bt_bindCode;
      Button bindCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (bindCodeButton == null) {
        break missingId;
      }

      // Example: if bt_bindCode is found but civ_head is missing, id is left at R.id.civ_head, and
      // the exception names it even if tv_name is missing too.
      id = R.id.civ_head;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.et_inviteCode;
      EditText inviteCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeInput == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rl_alreadyBound;
      RelativeLayout alreadyBoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (alreadyBoundLayout == null) {
        break missingId;
      }

      id = R.id.rl_notBound;
      RelativeLayout notBoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (notBoundLayout == null) {
        break missingId;
      }

      id = R.id.tv_inviteCode;
      TextView inviteCodeText = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ViewBindInviteCardBinding((LinearLayout) rootView, bindCodeButton, avatarImage,
          inviteCodeInput, iconImage, alreadyBoundLayout, notBoundLayout, inviteCodeText, nameText,
          timeText);
    }
    // Converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
