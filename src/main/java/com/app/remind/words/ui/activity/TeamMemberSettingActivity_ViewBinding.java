/*
 * Connects TeamMemberSettingActivity's annotated fields to views found by id under a root view,
 * and gives the avatar and save views debouncing click listeners that forward to onViewClicked.
 * unbind undoes this: it clears every bound field and both listeners, and may run only once per
 * binding.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.SwitchView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class TeamMemberSettingActivity_ViewBinding implements Unbinder {
  private TeamMemberSettingActivity target;

  /**
   * Kept so unbind can remove the click listener set on the avatar.
   */
  private View cvTeamAvatarView;

  private View tvSaveSettingView;

  @UiThread
  public TeamMemberSettingActivity_ViewBinding(TeamMemberSettingActivity target) {
    // With no explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMemberSettingActivity_ViewBinding(TeamMemberSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, naming
    // the field in its message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtTeamName = Utils.findRequiredViewAsType(source, R.id.edtTeamName, "field 'edtTeamName'", EditText.class);
    // The avatar is fetched as a plain view first, because the same view is cast into the field,
    // stored for unbinding and given a listener; the save view below follows the same steps.
    view = Utils.findRequiredView(source, R.id.cvTeamAvatar, "field 'cvTeamAvatar' and method 'onViewClicked'");
    target.cvTeamAvatar = Utils.castView(view, R.id.cvTeamAvatar, "field 'cvTeamAvatar'", CircleImageView.class);
    cvTeamAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtGrouperName = Utils.findRequiredViewAsType(source, R.id.edtGrouperName, "field 'edtGrouperName'", EditText.class);
    target.edtGrouperMobile = Utils.findRequiredViewAsType(source, R.id.edtGrouperMobile, "field 'edtGrouperMobile'", EditText.class);
    target.edtCompanyName = Utils.findRequiredViewAsType(source, R.id.edtCompanyName, "field 'edtCompanyName'", EditText.class);
    target.edtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.edtCompanyAddress, "field 'edtCompanyAddress'", EditText.class);
    target.svCheckWhenJoin = Utils.findRequiredViewAsType(source, R.id.svCheckWhenJoin, "field 'svCheckWhenJoin'", SwitchView.class);
    target.svNoCheckWhenDirectInvite = Utils.findRequiredViewAsType(source, R.id.svNoCheckWhenDirectInvite, "field 'svNoCheckWhenDirectInvite'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.tvSaveSetting, "field 'tvSaveSetting' and method 'onViewClicked'");
    target.tvSaveSetting = Utils.castView(view, R.id.tvSaveSetting, "field 'tvSaveSetting'", ShapeTextView.class);
    tvSaveSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberSettingActivity target = this.target;
    // target is cleared first, so a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtTeamName = null;
    target.cvTeamAvatar = null;
    target.edtGrouperName = null;
    target.edtGrouperMobile = null;
    target.edtCompanyName = null;
    target.edtCompanyAddress = null;
    target.svCheckWhenJoin = null;
    target.svNoCheckWhenDirectInvite = null;
    target.tvSaveSetting = null;

    // Removing the listeners leaves the views with no references back to the activity.
    cvTeamAvatarView.setOnClickListener(null);
    cvTeamAvatarView = null;
    tvSaveSettingView.setOnClickListener(null);
    tvSaveSettingView = null;
  }
}
