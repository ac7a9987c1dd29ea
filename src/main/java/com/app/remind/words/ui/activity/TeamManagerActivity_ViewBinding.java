/*
 * Binds TeamManagerActivity's title field and attaches debounced click listeners to its five menu
 * rows. Every listener forwards to the activity's single onViewClicked(View), which branches on
 * the id. The two-argument constructor must finish before any click arrives. unbind clears the
 * title field and detaches every row listener, and it throws if called a second time.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class TeamManagerActivity_ViewBinding implements Unbinder {
  private TeamManagerActivity target;

  /**
   * The rows get no fields on the activity, so these references are the only way unbind can reach
   * them to remove their listeners.
   */
  private View rlInviteMemberView;

  private View rlCreateTeamView;

  private View rlJoinTeamView;

  private View rlTeamMemberView;

  private View rlTeamSettingView;

  @UiThread
  public TeamManagerActivity_ViewBinding(TeamManagerActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamManagerActivity_ViewBinding(final TeamManagerActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The description names only the method, since no activity field is bound for this row; it
    // appears only in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.rlInviteMember, "method 'onViewClicked'");
    rlInviteMemberView = view;
    // All five rows share one callback and pass their own view, so adding a row here also needs a
    // matching case in the activity's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCreateTeam, "method 'onViewClicked'");
    rlCreateTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlJoinTeam, "method 'onViewClicked'");
    rlJoinTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTeamMember, "method 'onViewClicked'");
    rlTeamMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTeamSetting, "method 'onViewClicked'");
    rlTeamSettingView = view;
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
    TeamManagerActivity target = this.target;
    // Guards against a second unbind; target is nulled right after so a repeat call reaches this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Each row's listener is removed before its reference is dropped; once the reference is null
    // the listener can no longer be reached.
    rlInviteMemberView.setOnClickListener(null);
    rlInviteMemberView = null;
    rlCreateTeamView.setOnClickListener(null);
    rlCreateTeamView = null;
    rlJoinTeamView.setOnClickListener(null);
    rlJoinTeamView = null;
    rlTeamMemberView.setOnClickListener(null);
    rlTeamMemberView = null;
    rlTeamSettingView.setOnClickListener(null);
    rlTeamSettingView = null;
  }
}
