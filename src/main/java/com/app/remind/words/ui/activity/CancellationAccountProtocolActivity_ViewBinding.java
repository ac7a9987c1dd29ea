/*
 * Assigns CancellationAccountProtocolActivity's title and notice-content fields from the views
 * under a root view, and nulls them again in unbind. When only the activity is given, the root is
 * the window's decor view. No click handlers are bound, so unbind has only the two fields to
 * clear.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class CancellationAccountProtocolActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind throws IllegalStateException.
     */
    private CancellationAccountProtocolActivity target;

    @UiThread
    public CancellationAccountProtocolActivity_ViewBinding(CancellationAccountProtocolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CancellationAccountProtocolActivity_ViewBinding(CancellationAccountProtocolActivity target, View source) {
        this.target = target;

        // Both lookups fail when binding if the layout lacks the id or the view is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvProtocolContent = Utils.findRequiredViewAsType(source, R.id.tvProtocolContent, "field 'tvProtocolContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CancellationAccountProtocolActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvProtocolContent = null;
    }
}
