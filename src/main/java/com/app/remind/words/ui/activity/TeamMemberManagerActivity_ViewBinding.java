/*
 * Connects TeamMemberManagerActivity's fields to views found by id under a root view. The remove
 * button's listener calls the activity's no-argument onViewClicked. unbind clears the fields and
 * that listener, and may be called only once.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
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

public class TeamMemberManagerActivity_ViewBinding implements Unbinder {
  private TeamMemberManagerActivity target;

  /**
   * Kept so unbind can detach the remove button's listener after the activity field is nulled.
   */
  private View removeMemberView;

  @UiThread
  public TeamMemberManagerActivity_ViewBinding(TeamMemberManagerActivity target) {
    // Uses the decor view as the root, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMemberManagerActivity_ViewBinding(final TeamMemberManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.ivLevelVip, "field 'ivVip'", ImageView.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switchView, "field 'switchView'", SwitchView.class);
    // Fetched as a plain View because it is both stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tvRemoveMember, "field 'tvRemoveMember' and method 'onViewClicked'");
    target.tvRemoveMember = Utils.castView(view, R.id.tvRemoveMember, "field 'tvRemoveMember'", ShapeTextView.class);
    removeMemberView = view;
    // Debounced so that quick repeated taps are ignored rather than each starting a delete
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberManagerActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.cvAvatar = null;
    target.tvNickName = null;
    target.ivVip = null;
    target.switchView = null;
    target.tvRemoveMember = null;

    // Detaching the listener releases the activity it captured.
    removeMemberView.setOnClickListener(null);
    removeMemberView = null;
  }
}
