/*
 * Fills a vertical team row's holder with its avatar, name and info views, found by id in the row
 * view, and nulls them when unbound. The layout must hold a CircleImageView under ivAvatar and
 * TextViews under the two text ids, or construction throws.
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

public class HotTeamVerticalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotTeamVerticalListAdapter.ViewHolder target;

  @UiThread
  public HotTeamVerticalListAdapter$ViewHolder_ViewBinding(HotTeamVerticalListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
    target.tvTeamInfo = Utils.findRequiredViewAsType(source, R.id.tvTeamInfo, "field 'tvTeamInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotTeamVerticalListAdapter.ViewHolder target = this.target;
    // The target field doubles as the bound flag, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvTeamName = null;
    target.tvTeamInfo = null;
  }
}
