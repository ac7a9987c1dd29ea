/*
 * Binds and clears the tvTitle field of an AccountSecureActivity, looking the view up by id inside
 * a source view.
 */
package com.app.remind.words;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AccountSecureActivity_ViewBinding implements Unbinder {
    private AccountSecureActivity target;

    @UiThread
    public AccountSecureActivity_ViewBinding(AccountSecureActivity target) {
        // Without an explicit source, the lookup searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSecureActivity_ViewBinding(AccountSecureActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSecureActivity target = this.target;
        // A second unbind call throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
