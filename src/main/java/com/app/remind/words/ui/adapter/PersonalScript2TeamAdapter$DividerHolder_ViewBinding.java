/*
 * Binds a divider row's holder to the title and subtitle text views found in the row view, and
 * later releases them. The constructor must run before unbind, and unbind may run only once.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class PersonalScript2TeamAdapter$DividerHolder_ViewBinding implements Unbinder {

    private PersonalScript2TeamAdapter.DividerHolder target;

    @UiThread
    public PersonalScript2TeamAdapter$DividerHolder_ViewBinding(PersonalScript2TeamAdapter.DividerHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view found is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PersonalScript2TeamAdapter.DividerHolder target = this.target;
        // A second unbind call fails here because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSubTitle = null;
    }
}
