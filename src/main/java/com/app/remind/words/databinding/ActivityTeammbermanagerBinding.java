/*
 * Binds the activity_teammbermanager layout: a LinearLayout root with an avatar, a level image, a
 * member row, a switch, a nickname text and a removeMemberButton. Inflating creates the layout and
 * hands its root to bind. bind resolves the six children by id in a fixed order and throws, naming
 * the first one that is absent. Only a full set reaches the private constructor, so every field is
 * non-null once an instance exists.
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

public final class ActivityTeammbermanagerBinding implements ViewBinding {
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

  @NonNull
  public final TextView nickNameText;

  /**
   * Bound from R.id.tvRemoveMember. This is where the binding differs from the check binding,
   * which binds tvAllow and tvReject in its place.
   */
  @NonNull
  public final ShapeTextView removeMemberButton;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityTeammbermanagerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull ImageView levelVipView,
      @NonNull ShapeRelativeLayout memberLayout, @NonNull SwitchView switchView,
      @NonNull TextView nickNameText, @NonNull ShapeTextView removeMemberButton) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.levelVipView = levelVipView;
    this.memberLayout = memberLayout;
    this.switchView = switchView;
    this.nickNameText = nickNameText;
    this.removeMemberButton = removeMemberButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeammbermanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater for layout params only, and the view is attached by hand
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityTeammbermanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teammbermanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as cvAvatar, ivLevelVip, rlMember, switchView, tvNickName, tvRemoveMember; if
   * switchView and tvRemoveMember are both missing, switchView is reported. The root must be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityTeammbermanagerBinding bind(@NonNull View rootView) {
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

      id = R.id.tvNickName;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.tvRemoveMember;
      ShapeTextView removeMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (removeMemberButton == null) {
        break missingId;
      }

      return new ActivityTeammbermanagerBinding((LinearLayout) rootView, avatarView, levelVipView,
          memberLayout, switchView, nickNameText, removeMemberButton);
    }
    // Names the first unresolved id, in the form com.app.remind.words:id/tvRemoveMember, so a
    // mismatched layout is easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
