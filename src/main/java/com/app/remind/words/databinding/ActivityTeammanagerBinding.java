/*
 * Holds typed references to the views of the activity_teammanager layout: five image views, five
 * ShapeRelativeLayout rows and five MediumTextView titles under a LinearLayout root. Both inflate
 * overloads create the layout and pass its root to bind. bind resolves all fifteen children by id
 * and throws on the first one that is absent, so an instance only exists with every field filled.
 * The fields are final, so callers keep the binding and hand getRoot() to whatever hosts the view
 * tree.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class ActivityTeammanagerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot(), which narrows
   * the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.iv1, and image2 from R.id.iv2; the field names differ from the ids, so the
   * mapping in bind is the place to look when searching the layout.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * imageTitle3 to imageTitle5 map to ivTitle3 to ivTitle5; there are no imageTitle1 or
   * imageTitle2 fields, because the first two images are image1 and image2.
   */
  @NonNull
  public final ImageView imageTitle3;

  @NonNull
  public final ImageView imageTitle4;

  @NonNull
  public final ImageView imageTitle5;

  /**
   * The five row containers come from the rl* ids, for example createTeamLayout from
   * R.id.rlCreateTeam and teamSettingLayout from R.id.rlTeamSetting.
   */
  @NonNull
  public final ShapeRelativeLayout createTeamLayout;

  @NonNull
  public final ShapeRelativeLayout inviteMemberLayout;

  @NonNull
  public final ShapeRelativeLayout joinTeamLayout;

  @NonNull
  public final ShapeRelativeLayout teamMemberLayout;

  @NonNull
  public final ShapeRelativeLayout teamSettingLayout;

  /**
   * title1Text to title5Text come from tvTitle1 to tvTitle5 in matching order.
   */
  @NonNull
  public final MediumTextView title1Text;

  @NonNull
  public final MediumTextView title2Text;

  @NonNull
  public final MediumTextView title3Text;

  @NonNull
  public final MediumTextView title4Text;

  @NonNull
  public final MediumTextView title5Text;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private ActivityTeammanagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView imageTitle3, @NonNull ImageView imageTitle4,
      @NonNull ImageView imageTitle5, @NonNull ShapeRelativeLayout createTeamLayout,
      @NonNull ShapeRelativeLayout inviteMemberLayout, @NonNull ShapeRelativeLayout joinTeamLayout,
      @NonNull ShapeRelativeLayout teamMemberLayout,
      @NonNull ShapeRelativeLayout teamSettingLayout, @NonNull MediumTextView title1Text,
      @NonNull MediumTextView title2Text, @NonNull MediumTextView title3Text,
      @NonNull MediumTextView title4Text, @NonNull MediumTextView title5Text) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.imageTitle3 = imageTitle3;
    this.imageTitle4 = imageTitle4;
    this.imageTitle5 = imageTitle5;
    this.createTeamLayout = createTeamLayout;
    this.inviteMemberLayout = inviteMemberLayout;
    this.joinTeamLayout = joinTeamLayout;
    this.teamMemberLayout = teamMemberLayout;
    this.teamSettingLayout = teamSettingLayout;
    this.title1Text = title1Text;
    this.title2Text = title2Text;
    this.title3Text = title3Text;
    this.title4Text = title4Text;
    this.title5Text = title5Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityTeammanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout params for the root, and the
   * view is then attached by hand when asked; bind runs on the root either way. With
   * attachToParent true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityTeammanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teammanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order and only the first missing one is reported; if both iv2 and
   * tvTitle5 are absent, the exception names iv2. rootView must itself be a LinearLayout, or the
   * cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityTeammanagerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    // Leaving this block through break skips the return, so reaching the code after it means id
    // holds the view that could not be found.
    missingId: {
      id = R.id.iv1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.ivTitle3;
      ImageView imageTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle3 == null) {
        break missingId;
      }

      id = R.id.ivTitle4;
      ImageView imageTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle4 == null) {
        break missingId;
      }

      id = R.id.ivTitle5;
      ImageView imageTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle5 == null) {
        break missingId;
      }

      id = R.id.rlCreateTeam;
      ShapeRelativeLayout createTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (createTeamLayout == null) {
        break missingId;
      }

      id = R.id.rlInviteMember;
      ShapeRelativeLayout inviteMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteMemberLayout == null) {
        break missingId;
      }

      id = R.id.rlJoinTeam;
      ShapeRelativeLayout joinTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinTeamLayout == null) {
        break missingId;
      }

      id = R.id.rlTeamMember;
      ShapeRelativeLayout teamMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberLayout == null) {
        break missingId;
      }

      id = R.id.rlTeamSetting;
      ShapeRelativeLayout teamSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamSettingLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      MediumTextView title1Text = ViewBindings.findChildViewById(rootView, id);
      if (title1Text == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      MediumTextView title2Text = ViewBindings.findChildViewById(rootView, id);
      if (title2Text == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      MediumTextView title3Text = ViewBindings.findChildViewById(rootView, id);
      if (title3Text == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      MediumTextView title4Text = ViewBindings.findChildViewById(rootView, id);
      if (title4Text == null) {
        break missingId;
      }

      id = R.id.tvTitle5;
      MediumTextView title5Text = ViewBindings.findChildViewById(rootView, id);
      if (title5Text == null) {
        break missingId;
      }

      // This point is reached only after all fifteen lookups returned non-null views.
      return new ActivityTeammanagerBinding((LinearLayout) rootView, image1, image2, imageTitle3,
          imageTitle4, imageTitle5, createTeamLayout, inviteMemberLayout, joinTeamLayout,
          teamMemberLayout, teamSettingLayout, title1Text, title2Text, title3Text, title4Text,
          title5Text);
    }
    // getResourceName turns the int id into its package:type/entry form, such as
    // com.app.remind.words:id/iv2, so the message names the view in a readable way.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, instead of later when a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
