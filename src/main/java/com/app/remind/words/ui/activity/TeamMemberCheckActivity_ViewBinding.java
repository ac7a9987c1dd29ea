/*
 * Binds TeamMemberCheckActivity's title, avatar, nickname, VIP badge and permission switch, and
 * attaches debounced listeners to the reject and allow buttons. Both listeners call the activity's
 * onViewClicked(View), which chooses the status by id. unbind nulls the five fields, detaches both
 * listeners and throws if called again.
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

public class TeamMemberCheckActivity_ViewBinding implements Unbinder {
  private TeamMemberCheckActivity target;

  /**
   * The reject and allow buttons have no activity fields, so these references are what unbind uses
   * to detach their listeners.
   */
  private View tvRejectView;

  private View tvAllowView;

  @UiThread
  public TeamMemberCheckActivity_ViewBinding(TeamMemberCheckActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMemberCheckActivity_ViewBinding(final TeamMemberCheckActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    // The field ivVip is filled from the id ivLevelVip; field names and view ids are paired here
    // and need not match.
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.ivLevelVip, "field 'ivVip'", ImageView.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switchView, "field 'switchView'", SwitchView.class);
    View view;
    // Looked up only to attach a listener, so the description names the method alone.
    view = Utils.findRequiredView(source, R.id.tvReject, "method 'onViewClicked'");
    tvRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllow, "method 'onViewClicked'");
    tvAllowView = view;
    // Shares the reject button's callback; the activity branches on v.getId().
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
    TeamMemberCheckActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.cvAvatar = null;
    target.tvNickName = null;
    target.ivVip = null;
    target.switchView = null;

    // Listeners are removed before the references are dropped, because once nulled these views
    // could not be reached again.
    tvRejectView.setOnClickListener(null);
    tvRejectView = null;
    tvAllowView.setOnClickListener(null);
    tvAllowView = null;
  }
}
