/*
 * Looks up the five views of a team row under the source view and stores them in a
 * TeamViewHolder's fields: logo, name, leader, member count and selection flag. unbind nulls all
 * five and drops the holder reference. The lookups run once, in the constructor. Each one throws
 * if its id is missing from the layout or the view has the wrong type.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;

public class MultiChoiceTeamAdapter$TeamViewHolder_ViewBinding implements Unbinder {
  private MultiChoiceTeamAdapter.TeamViewHolder target;

  @UiThread
  public MultiChoiceTeamAdapter$TeamViewHolder_ViewBinding(
      MultiChoiceTeamAdapter.TeamViewHolder target, View source) {
    this.target = target;

    // The logo must be a CircleImageView; a plain ImageView at this id would fail the typed
    // lookup.
    target.ivTeamLogo = Utils.findRequiredViewAsType(source, R.id.ivTeamLogo, "field 'ivTeamLogo'", CircleImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
    target.tvTeamLeader = Utils.findRequiredViewAsType(source, R.id.tvTeamLeader, "field 'tvTeamLeader'", TextView.class);
    target.tvTeamMemberCount = Utils.findRequiredViewAsType(source, R.id.tvTeamMemberCount, "field 'tvTeamMemberCount'", TextView.class);
    target.ivSelectFlag = Utils.findRequiredViewAsType(source, R.id.ivSelectFlag, "field 'ivSelectFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiChoiceTeamAdapter.TeamViewHolder target = this.target;
    // Clearing the reference before the fields means a second unbind is rejected here rather than
    // nulling an already-cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeamLogo = null;
    target.tvTeamName = null;
    target.tvTeamLeader = null;
    target.tvTeamMemberCount = null;
    target.ivSelectFlag = null;
  }
}
