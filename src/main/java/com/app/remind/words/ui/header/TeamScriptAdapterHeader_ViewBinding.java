/*
 * Binds a TeamScriptAdapterHeader to its layout. The constructor assigns the avatar and two text
 * fields on the header directly. It also attaches debouncing click listeners to three buttons, all
 * of which call the header's onViewClicked with the tapped view. unbind reverses both steps,
 * nulling the header's fields and detaching the listeners, and it throws if run twice.
 */
package com.app.remind.words.ui.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;

public class TeamScriptAdapterHeader_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as already cleared.
     */
    private TeamScriptAdapterHeader target;

    private View viewCreateTeamScript;
    private View viewTeamSetting;
    private View viewTeamManager;

    @UiThread
    public TeamScriptAdapterHeader_ViewBinding(final TeamScriptAdapterHeader target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType also casts the found view. A missing id or a view of another type
        // fails with an exception naming the field, before any listener is set.
        target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
        target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
        target.tvTeamInfo = Utils.findRequiredViewAsType(source, R.id.tvTeamInfo, "field 'tvTeamInfo'", TextView.class);
        // The buttons are stored only locally, for unbind; the header gets no field for them.
        view = Utils.findRequiredView(source, R.id.ivCreateTeamScript, "method 'onViewClicked'");
        viewCreateTeamScript = view;
        // Debouncing drops a repeat tap that arrives before the first is handled, so one double
        // tap cannot open the same team screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTeamSetting, "method 'onViewClicked'");
        viewTeamSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTeamManager, "method 'onViewClicked'");
        viewTeamManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TeamScriptAdapterHeader target = this.target;
        // A null target means unbind already ran; throwing here prevents dereferencing the view
        // fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, bindTeam must not be called on the header, because it writes to these
        // fields.
        target.cvAvatar = null;
        target.tvTeamName = null;
        target.tvTeamInfo = null;

        // The listeners captured the header, so removing them stops views that survive from
        // holding the header or calling into it.
        viewCreateTeamScript.setOnClickListener(null);
        viewCreateTeamScript = null;
        viewTeamSetting.setOnClickListener(null);
        viewTeamSetting = null;
        viewTeamManager.setOnClickListener(null);
        viewTeamManager = null;
    }
}
