/*
 * Binds the team-creation screen's views into TeamCreatedActivity's fields and sends clicks on the
 * avatar and the create button to its onViewClicked. The two-argument constructor does all the
 * lookups and listener wiring. unbind reverses that work, and it can run only once per instance.
 * Every lookup is a required one, so a layout that lacks any of these ids, or holds one with the
 * wrong view type, fails at bind time instead of leaving a null field.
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

public class TeamCreatedActivity_ViewBinding implements Unbinder {
  private TeamCreatedActivity target;

  /**
   * Held apart from the target field because unbind nulls that field first and still has to reach
   * this view to detach its listener.
   */
  private View cvTeamAvatarView;

  private View tvCreateTeamView;

  @UiThread
  public TeamCreatedActivity_ViewBinding(TeamCreatedActivity target) {
    // Uses the decor view as the search root so lookups cover the whole window, which means the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamCreatedActivity_ViewBinding(final TeamCreatedActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtTeamName = Utils.findRequiredViewAsType(source, R.id.edtTeamName, "field 'edtTeamName'", EditText.class);
    View view;
    // The description string only appears in the error raised when the id is missing, naming both
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.cvTeamAvatar, "field 'cvTeamAvatar' and method 'onViewClicked'");
    target.cvTeamAvatar = Utils.castView(view, R.id.cvTeamAvatar, "field 'cvTeamAvatar'", CircleImageView.class);
    cvTeamAvatarView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so rapid repeat taps do not fire onViewClicked back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same method, and the activity tells them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    target.svCheckWhenJoin = Utils.findRequiredViewAsType(source, R.id.svCheckWhenJoin, "field 'svCheckWhenJoin'", SwitchView.class);
    target.svNoCheckWhenDirectInvite = Utils.findRequiredViewAsType(source, R.id.svNoCheckWhenDirectInvite, "field 'svNoCheckWhenDirectInvite'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.tvCreateTeam, "field 'tvCreateTeam' and method 'onViewClicked'");
    target.tvCreateTeam = Utils.castView(view, R.id.tvCreateTeam, "field 'tvCreateTeam'", ShapeTextView.class);
    tvCreateTeamView = view;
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
    TeamCreatedActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtTeamName = null;
    target.cvTeamAvatar = null;
    target.svCheckWhenJoin = null;
    target.svNoCheckWhenDirectInvite = null;
    target.tvCreateTeam = null;

    // Detaching the listeners stops these views from keeping the anonymous listeners, and so the
    // captured activity, reachable.
    cvTeamAvatarView.setOnClickListener(null);
    cvTeamAvatarView = null;
    tvCreateTeamView.setOnClickListener(null);
    tvCreateTeamView = null;
  }
}
