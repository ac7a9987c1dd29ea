/*
 * Binds the user detail screen from activity_userdetail, keeping a `CircleImageView`, a
 * `DrawableTextView` and two `TextView`s found under its `LinearLayout` root. Both `inflate`
 * overloads delegate to `bind`, which resolves the four views by id in a fixed order. It either
 * constructs the binding or throws, naming the first missing view.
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
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.DrawableTextView;

public final class ActivityUserdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from ivAvatar; like the other public fields, it is final and non-null for the life of
   * the binding.
   */
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final DrawableTextView mobileText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView weChatNameText;

  private ActivityUserdetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull DrawableTextView mobileText,
      @NonNull TextView nickNameText, @NonNull TextView weChatNameText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.mobileText = mobileText;
    this.nickNameText = nickNameText;
    this.weChatNameText = weChatNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `inflate` is always called with attach set to false, so only the `attachToParent` check
    // below decides whether `parent` receives the root.
    View root = inflater.inflate(R.layout.activity_userdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserdetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If ivAvatar and tvMobile are present but tvNickName is not, the block exits at the third
    // step and tvWeChatName is never searched for.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      DrawableTextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.tvWeChatName;
      TextView weChatNameText = ViewBindings.findChildViewById(rootView, id);
      if (weChatNameText == null) {
        break missingId;
      }

      // All four lookups have returned non-null by this point; the cast of `rootView` to
      // `LinearLayout` is the one step left that can fail.
      return new ActivityUserdetailBinding((LinearLayout) rootView, avatarView, mobileText,
          nickNameText, weChatNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
