/*
 * Binds the activity_teammber_check layout: a LinearLayout root with an avatar, a level image, a
 * member row, a switch, a nickname text, and two ShapeTextViews bound as allowButton and
 * rejectButton. The inflate overloads create the layout and pass its root to bind. bind resolves
 * all seven children by id and throws on the first missing one. Only a complete set reaches the
 * private constructor, so every public field is non-null for the binding's lifetime.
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
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.SwitchView;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityTeammberCheckBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(); bind casts the root to LinearLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView levelVipView;

  @NonNull
  public final ShapeRelativeLayout memberLayout;

  @NonNull
  public final SwitchView switchView;

  /**
   * allowButton and rejectButton share a type but come from different ids, tvAllow and tvReject;
   * swapping them in bind would still compile but wire up the wrong views.
   */
  @NonNull
  public final ShapeTextView allowButton;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final ShapeTextView rejectButton;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private ActivityTeammberCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull ImageView levelVipView,
      @NonNull ShapeRelativeLayout memberLayout, @NonNull SwitchView switchView,
      @NonNull ShapeTextView allowButton, @NonNull TextView nickNameText,
      @NonNull ShapeTextView rejectButton) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.levelVipView = levelVipView;
    this.memberLayout = memberLayout;
    this.switchView = switchView;
    this.allowButton = allowButton;
    this.nickNameText = nickNameText;
    this.rejectButton = rejectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeammberCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can create layout params, and the view is then
   * attached by hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityTeammberCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teammber_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is avatar, level image, member row, switch, allow, nickname, reject. With
   * cvAvatar and tvReject both missing, the message names cvAvatar.
   */
  @NonNull
  public static ActivityTeammberCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cvAvatar;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ivLevelVip;
      ImageView levelVipView = ViewBindings.findChildViewById(rootView, id);
      if (levelVipView == null) {
        break missingId;
      }

      id = R.id.rlMember;
      ShapeRelativeLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tvAllow;
      ShapeTextView allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.tvReject;
      ShapeTextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      return new ActivityTeammberCheckBinding((LinearLayout) rootView, avatarView, levelVipView,
          memberLayout, switchView, allowButton, nickNameText, rejectButton);
    }
    // Converts the id of the first view not found into a name such as
    // com.app.remind.words:id/tvAllow for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
