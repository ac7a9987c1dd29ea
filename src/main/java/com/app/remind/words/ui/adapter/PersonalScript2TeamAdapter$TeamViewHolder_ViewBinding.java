/*
 * Connects a team row's holder to its logo, name, leader, member-count and selection-flag views,
 * looked up by id in the row view, and later drops those references. The constructor fills every
 * field at once, and unbind nulls them all and works only once per binding.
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

public class PersonalScript2TeamAdapter$TeamViewHolder_ViewBinding implements Unbinder {

    private PersonalScript2TeamAdapter.TeamViewHolder target;

    @UiThread
    public PersonalScript2TeamAdapter$TeamViewHolder_ViewBinding(PersonalScript2TeamAdapter.TeamViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup fail during construction, so the
        // layout must supply all five views.
        target.ivTeamLogo = Utils.findRequiredViewAsType(source, R.id.ivTeamLogo, "field 'ivTeamLogo'", CircleImageView.class);
        target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
        target.tvTeamLeader = Utils.findRequiredViewAsType(source, R.id.tvTeamLeader, "field 'tvTeamLeader'", TextView.class);
        target.tvTeamMemberCount = Utils.findRequiredViewAsType(source, R.id.tvTeamMemberCount, "field 'tvTeamMemberCount'", TextView.class);
        target.ivSelectFlag = Utils.findRequiredViewAsType(source, R.id.ivSelectFlag, "field 'ivSelectFlag'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PersonalScript2TeamAdapter.TeamViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields means a repeated unbind hits the check above
        // instead of nulling the fields twice.
        this.target = null;

        target.ivTeamLogo = null;
        target.tvTeamName = null;
        target.tvTeamLeader = null;
        target.tvTeamMemberCount = null;
        target.ivSelectFlag = null;
    }
}
