/*
 * Wraps a list row whose root is a rounded shape relative layout holding an avatar image and two
 * text views, so callers reach those children through final fields instead of repeated lookups.
 * Both inflate overloads inflate the layout and pass its root to bind. bind finds each child by id
 * and builds the binding only when all three are present; otherwise it throws.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class ItemHotteamVerticalBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout root;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView teamInfo;

  @NonNull
  public final TextView teamName;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemHotteamVerticalBinding(@NonNull ShapeRelativeLayout root,
      @NonNull CircleImageView avatarImage, @NonNull TextView teamInfo,
      @NonNull TextView teamName) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.teamInfo = teamInfo;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHotteamVerticalBinding bind(@NonNull View rootView) {
    // id stays outside the labeled block so that after a break it still holds the id that failed.
    // Lookups run avatar, team info, team name, so the first missing one in that order is the one
    // reported.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tvTeamInfo;
      TextView teamInfo = ViewBindings.findChildViewById(rootView, id);
      if (teamInfo == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ShapeRelativeLayout; a root of any other type
      // throws ClassCastException here.
      return new ItemHotteamVerticalBinding((ShapeRelativeLayout) rootView, avatarImage, teamInfo,
          teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHotteamVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotteamVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters without adding the
    // view. The add is done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hotteam_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
