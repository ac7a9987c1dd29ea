/*
 * Wraps the dialog_share_wx layout. inflate builds the view tree and passes its root to bind,
 * which looks up three required children and stores them, with the root, in final fields. Callers
 * use getRoot as the dialog content and the public fields for the two share rows and the cancel
 * text.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class DialogShareWxBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout dialogShareWxFriendsCirleLayout;

  @NonNull
  public final LinearLayout dialogShareWxFriendsLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so bind is the only way to get an instance, and every field has already been checked
   * to be non-null.
   */
  private DialogShareWxBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout dialogShareWxFriendsCirleLayout,
      @NonNull LinearLayout dialogShareWxFriendsLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.dialogShareWxFriendsCirleLayout = dialogShareWxFriendsCirleLayout;
    this.dialogShareWxFriendsLayout = dialogShareWxFriendsLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareWxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams by any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams. When
    // attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_share_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareWxBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Ids are checked in a fixed order. If several views are absent, only the first one in this
      // order, the circle layout, is named in the exception.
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

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a ShapeLinearLayout.
      return new DialogShareWxBinding((ShapeLinearLayout) rootView,
          dialogShareWxFriendsCirleLayout, dialogShareWxFriendsLayout, tvCancel);
    }
    // getResourceName returns the full package:id/name form, so the message shows the id's entry
    // name, such as tvCancel, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
