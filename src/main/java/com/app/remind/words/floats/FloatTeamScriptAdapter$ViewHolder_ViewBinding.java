/*
 * Wires the two views of a team-script row into its holder and clears them again. The constructor
 * looks each view up by id under source and assigns it to the holder's fields. Unbind drops the
 * holder reference before nulling them, so a repeated unbind throws.
 */
package com.app.remind.words.floats;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class FloatTeamScriptAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FloatTeamScriptAdapter.ViewHolder target;

    @UiThread
    public FloatTeamScriptAdapter$ViewHolder_ViewBinding(FloatTeamScriptAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
        target.ivSelectFlag = Utils.findRequiredViewAsType(source, R.id.ivSelectFlag, "field 'ivSelectFlag'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FloatTeamScriptAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItem = null;
        target.ivSelectFlag = null;
    }
}
