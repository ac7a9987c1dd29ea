/*
 * Wraps the dialog_teammember_invite layout, a plain LinearLayout root with the same two share-row
 * ids as the share dialog, plus a picture and a cancel text. inflate builds the tree and bind
 * checks four ids in order before storing them with the root. Callers take the content view from
 * getRoot and attach handlers through the public fields.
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

public final class DialogTeammemberInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field has the same name and id as in the share dialog binding, but it refers to the view
   * inside this layout's own tree.
   */
  @NonNull
  public final LinearLayout dialogShareWxFriendsCirleLayout;

  @NonNull
  public final LinearLayout dialogShareWxFriendsLayout;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so every instance comes from bind with all four children found.
   */
  private DialogTeammemberInviteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogShareWxFriendsCirleLayout,
      @NonNull LinearLayout dialogShareWxFriendsLayout, @NonNull ImageView ivPic,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.dialogShareWxFriendsCirleLayout = dialogShareWxFriendsCirleLayout;
    this.dialogShareWxFriendsLayout = dialogShareWxFriendsLayout;
    this.ivPic = ivPic;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeammemberInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are left without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeammemberInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because the root is then added to it.
    View root = inflater.inflate(R.layout.dialog_teammember_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeammemberInviteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The order is circle layout, friends layout, ivPic, then tvCancel. If both ivPic and
      // tvCancel are absent, only ivPic is reported.
      id = R.id.dialog_share_wx_friends_cirle_layout;
      LinearLayout dialogShareWxFriendsCirleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareWxFriendsCirleLayout == null) {
        break missingId;
      }

      id = R.id.dialog_share_wx_friends_layout;
      LinearLayout dialogShareWxFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareWxFriendsLayout == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, whereas the share dialog binding casts its root to
      // ShapeLinearLayout. A root of any other class throws ClassCastException.
      return new DialogTeammemberInviteBinding((LinearLayout) rootView,
          dialogShareWxFriendsCirleLayout, dialogShareWxFriendsLayout, ivPic, tvCancel);
    }
    // The message names the id that was being checked when the block was left, in full
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
