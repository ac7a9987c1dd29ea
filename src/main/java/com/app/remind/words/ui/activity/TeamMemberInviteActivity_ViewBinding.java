/*
 * Connects TeamMemberInviteActivity's fields to views found by id under a root view, failing if
 * any is missing or of the wrong type. The two poster buttons get click listeners that forward the
 * clicked View to onViewClicked, which switches on its id. unbind clears every field and listener,
 * and may be called only once.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.ShapeMediumTextView;

public class TeamMemberInviteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; the null value is how a second unbind is detected.
   */
  private TeamMemberInviteActivity target;

  /**
   * Kept so unbind can remove this button's listener after the activity field has been cleared.
   */
  private View savePosterView;

  /**
   * Kept for the same reason, so unbind can remove the invite button's listener.
   */
  private View toInviteView;

  @UiThread
  public TeamMemberInviteActivity_ViewBinding(TeamMemberInviteActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMemberInviteActivity_ViewBinding(final TeamMemberInviteActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
    target.tvTeamInfo = Utils.findRequiredViewAsType(source, R.id.tvTeamInfo, "field 'tvTeamInfo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Found as a plain View first because the same view is both stored in a field and given a
    // listener; the message names both uses.
    view = Utils.findRequiredView(source, R.id.tvSavePoster, "field 'tvSavePoster' and method 'onViewClicked'");
    target.tvSavePoster = Utils.castView(view, R.id.tvSavePoster, "field 'tvSavePoster'", ShapeMediumTextView.class);
    savePosterView = view;
    // Butter Knife's debouncing listener ignores clicks arriving in quick succession. Passing v
    // lets the shared handler tell the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToInvite, "field 'tvToInvite' and method 'onViewClicked'");
    target.tvToInvite = Utils.castView(view, R.id.tvToInvite, "field 'tvToInvite'", ShapeMediumTextView.class);
    toInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberInviteActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.cvAvatar = null;
    target.tvTeamName = null;
    target.tvTeamInfo = null;
    target.recyclerView = null;
    target.tvSavePoster = null;
    target.tvToInvite = null;
    target.btnLeft = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer hold it after unbinding.
    savePosterView.setOnClickListener(null);
    savePosterView = null;
    toInviteView.setOnClickListener(null);
    toInviteView = null;
  }
}
