/*
 * Binds the item_hotteam_horizontal layout, rooted at a ShapeLinearLayout, to a CircleImageView
 * avatar and two text views, tvTeamInfo and tvTeamName. Both inflate overloads end in bind. bind
 * checks the three children in order and builds the binding only when all are present; otherwise
 * it throws a NullPointerException naming the first missing id.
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
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class ItemHotteamHorizontalBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvTeamInfo;

  @NonNull
  public final MediumTextView tvTeamName;

  private ItemHotteamHorizontalBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvTeamInfo,
      @NonNull MediumTextView tvTeamName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvTeamInfo = tvTeamInfo;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotteamHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotteamHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, reaches bind. With
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_hotteam_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotteamHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is ivAvatar, tvTeamInfo, tvTeamName. A layout missing only tvTeamName passes two
    // checks and reports tvTeamName.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvTeamInfo;
      TextView tvTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamInfo == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      MediumTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // A root that is not a ShapeLinearLayout throws ClassCastException here.
      return new ItemHotteamHorizontalBinding((ShapeLinearLayout) rootView, ivAvatar, tvTeamInfo,
          tvTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
