/*
 * Binds the logo, name, leader and member-count views of a team row holder in MyTeamAdapter, and
 * clears them on unbind. The constructor must succeed for every id, and unbind may run only once.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;

public class MyTeamAdapter$TeamViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null in unbind to mark the binding as cleared.
   */
  private MyTeamAdapter.TeamViewHolder target;

  @UiThread
  public MyTeamAdapter$TeamViewHolder_ViewBinding(MyTeamAdapter.TeamViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view's class does not match, for
    // example if ivTeamLogo is not a CircleImageView.
    target.ivTeamLogo = Utils.findRequiredViewAsType(source, R.id.ivTeamLogo, "field 'ivTeamLogo'", CircleImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
    target.tvTeamLeader = Utils.findRequiredViewAsType(source, R.id.tvTeamLeader, "field 'tvTeamLeader'", TextView.class);
    target.tvTeamMemberCount = Utils.findRequiredViewAsType(source, R.id.tvTeamMemberCount, "field 'tvTeamMemberCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamAdapter.TeamViewHolder target = this.target;
    // A second unbind sees a null target and throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeamLogo = null;
    target.tvTeamName = null;
    target.tvTeamLeader = null;
    target.tvTeamMemberCount = null;
  }
}
