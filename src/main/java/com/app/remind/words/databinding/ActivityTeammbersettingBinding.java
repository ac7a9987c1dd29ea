/*
 * Binds the activity_teammbersetting layout, whose root is a RelativeLayout rather than a
 * LinearLayout. It exposes a team avatar, five EditText fields, a title container, an input
 * container, two rows each paired with a SwitchView, and two ShapeTextViews bound as reNewButton
 * and saveSettingButton. Both inflate overloads pass the root to bind. bind resolves all fourteen
 * children by id and throws on the first missing one, so every field is set before an instance is
 * returned.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.SwitchView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityTeammbersettingBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which matches getRoot() and the cast at the end of bind; a root of
   * another type makes that cast throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView teamAvatarView;

  /**
   * The five EditText fields come from the edt* ids, each named after its id's suffix; for
   * example, companyAddressInput comes from edtCompanyAddress and teamNameInput from edtTeamName.
   */
  @NonNull
  public final EditText companyAddressInput;

  @NonNull
  public final EditText companyNameInput;

  @NonNull
  public final EditText grouperMobileInput;

  @NonNull
  public final EditText grouperNameInput;

  @NonNull
  public final EditText teamNameInput;

  /**
   * Bound from R.id.layoutTitle.
   */
  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Each switch row pairs with a SwitchView: checkWhenJoinLayout (rlCheckWhenJoin) with
   * checkWhenJoinSwitch (svCheckWhenJoin), and noCheckWhenDirectInviteLayout
   * (rlNoCheckWhenDirectInvite) with noCheckWhenDirectInviteSwitch (svNoCheckWhenDirectInvite).
   */
  @NonNull
  public final ShapeRelativeLayout checkWhenJoinLayout;

  /**
   * Bound from R.id.rlInput; the view with that id must be a ShapeLinearLayout, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout inputLayout;

  @NonNull
  public final ShapeRelativeLayout noCheckWhenDirectInviteLayout;

  @NonNull
  public final SwitchView checkWhenJoinSwitch;

  @NonNull
  public final SwitchView noCheckWhenDirectInviteSwitch;

  /**
   * reNewButton comes from tvReNew and saveSettingButton from tvSaveSetting.
   */
  @NonNull
  public final ShapeTextView reNewButton;

  @NonNull
  public final ShapeTextView saveSettingButton;

  /**
   * Private and reached only through bind, so no field can be null once constructed.
   */
  private ActivityTeammbersettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView teamAvatarView, @NonNull EditText companyAddressInput,
      @NonNull EditText companyNameInput, @NonNull EditText grouperMobileInput,
      @NonNull EditText grouperNameInput, @NonNull EditText teamNameInput,
      @NonNull LinearLayout titleLayout, @NonNull ShapeRelativeLayout checkWhenJoinLayout,
      @NonNull ShapeLinearLayout inputLayout,
      @NonNull ShapeRelativeLayout noCheckWhenDirectInviteLayout,
      @NonNull SwitchView checkWhenJoinSwitch,
      @NonNull SwitchView noCheckWhenDirectInviteSwitch, @NonNull ShapeTextView reNewButton,
      @NonNull ShapeTextView saveSettingButton) {
    this.rootView = rootView;
    this.teamAvatarView = teamAvatarView;
    this.companyAddressInput = companyAddressInput;
    this.companyNameInput = companyNameInput;
    this.grouperMobileInput = grouperMobileInput;
    this.grouperNameInput = grouperNameInput;
    this.teamNameInput = teamNameInput;
    this.titleLayout = titleLayout;
    this.checkWhenJoinLayout = checkWhenJoinLayout;
    this.inputLayout = inputLayout;
    this.noCheckWhenDirectInviteLayout = noCheckWhenDirectInviteLayout;
    this.checkWhenJoinSwitch = checkWhenJoinSwitch;
    this.noCheckWhenDirectInviteSwitch = noCheckWhenDirectInviteSwitch;
    this.reNewButton = reNewButton;
    this.saveSettingButton = saveSettingButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeammbersettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation, and the view is added to it afterwards
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityTeammbersettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teammbersetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order of the field declarations, from cvTeamAvatar to tvSaveSetting, and
   * stop at the first gap. If edtCompanyName and tvReNew are both absent, only edtCompanyName is
   * reported.
   */
  @NonNull
  public static ActivityTeammbersettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cvTeamAvatar;
      CircleImageView teamAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (teamAvatarView == null) {
        break missingId;
      }

      id = R.id.edtCompanyAddress;
      EditText companyAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressInput == null) {
        break missingId;
      }

      id = R.id.edtCompanyName;
      EditText companyNameInput = ViewBindings.findChildViewById(rootView, id);
      if (companyNameInput == null) {
        break missingId;
      }

      id = R.id.edtGrouperMobile;
      EditText grouperMobileInput = ViewBindings.findChildViewById(rootView, id);
      if (grouperMobileInput == null) {
        break missingId;
      }

      id = R.id.edtGrouperName;
      EditText grouperNameInput = ViewBindings.findChildViewById(rootView, id);
      if (grouperNameInput == null) {
        break missingId;
      }

      id = R.id.edtTeamName;
      EditText teamNameInput = ViewBindings.findChildViewById(rootView, id);
      if (teamNameInput == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rlCheckWhenJoin;
      ShapeRelativeLayout checkWhenJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkWhenJoinLayout == null) {
        break missingId;
      }

      id = R.id.rlInput;
      ShapeLinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.rlNoCheckWhenDirectInvite;
      ShapeRelativeLayout noCheckWhenDirectInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCheckWhenDirectInviteLayout == null) {
        break missingId;
      }

      id = R.id.svCheckWhenJoin;
      SwitchView checkWhenJoinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (checkWhenJoinSwitch == null) {
        break missingId;
      }

      id = R.id.svNoCheckWhenDirectInvite;
      SwitchView noCheckWhenDirectInviteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (noCheckWhenDirectInviteSwitch == null) {
        break missingId;
      }

      id = R.id.tvReNew;
      ShapeTextView reNewButton = ViewBindings.findChildViewById(rootView, id);
      if (reNewButton == null) {
        break missingId;
      }

      id = R.id.tvSaveSetting;
      ShapeTextView saveSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSettingButton == null) {
        break missingId;
      }

      // All fourteen lookups succeeded here; the root is cast to RelativeLayout, unlike the other
      // bindings in this package.
      return new ActivityTeammbersettingBinding((RelativeLayout) rootView, teamAvatarView,
          companyAddressInput, companyNameInput, grouperMobileInput, grouperNameInput, teamNameInput,
          titleLayout, checkWhenJoinLayout, inputLayout, noCheckWhenDirectInviteLayout,
          checkWhenJoinSwitch, noCheckWhenDirectInviteSwitch, reNewButton, saveSettingButton);
    }
    // Turns the unresolved id into a name such as com.app.remind.words:id/edtCompanyName for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
