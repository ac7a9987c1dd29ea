/*
 * Gives typed access to the five child views of the item_myteam layout, whose root is a
 * ShapeRelativeLayout. Either inflate variant creates the tree and passes it to bind, and bind can
 * also be called on a view that is already inflated. bind checks the ids in a fixed order and
 * stops at the first absent one, throwing with its resource name, so every public field is
 * non-null once an instance exists.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class ItemMyteamBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView selectFlag;

  @NonNull
  public final CircleImageView teamLogo;

  @NonNull
  public final TextView leader;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final MediumTextView teamName;

  private ItemMyteamBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView selectFlag,
      @NonNull CircleImageView teamLogo, @NonNull TextView leader, @NonNull TextView memberCount,
      @NonNull MediumTextView teamName) {
    this.rootView = rootView;
    this.selectFlag = selectFlag;
    this.teamLogo = teamLogo;
    this.leader = leader;
    this.memberCount = memberCount;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately makes this path return the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.item_myteam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyteamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookup order matters only for the error: if several views are missing, the exception names
      // the first in this sequence, so ivSelectFlag is reported before ivTeamLogo and so on.
      id = R.id.ivSelectFlag;
      ImageView selectFlag = ViewBindings.findChildViewById(rootView, id);
      if (selectFlag == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      CircleImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.tvTeamLeader;
      TextView leader = ViewBindings.findChildViewById(rootView, id);
      if (leader == null) {
        break missingId;
      }

      id = R.id.tvTeamMemberCount;
      TextView memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      MediumTextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      return new ItemMyteamBinding((ShapeRelativeLayout) rootView, selectFlag, teamLogo, leader,
          memberCount, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
