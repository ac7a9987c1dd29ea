/*
 * Connects TeamMemberKaiTongXuZhiActivity's single title field to its view and clears it on
 * unbind. A missing or wrongly typed view fails the lookup.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class TeamMemberKaiTongXuZhiActivity_ViewBinding implements Unbinder {
  private TeamMemberKaiTongXuZhiActivity target;

  @UiThread
  public TeamMemberKaiTongXuZhiActivity_ViewBinding(TeamMemberKaiTongXuZhiActivity target) {
    // Searches from the decor view, so it must be called after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMemberKaiTongXuZhiActivity_ViewBinding(TeamMemberKaiTongXuZhiActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberKaiTongXuZhiActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
