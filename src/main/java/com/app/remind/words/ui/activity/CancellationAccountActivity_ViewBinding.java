/*
 * Connects CancellationAccountActivity's annotated fields and its click handler to the views of
 * its layout, and undoes this in unbind. The one-argument constructor searches from the window's
 * decor view. The two-argument constructor looks up the title, checkbox and consent views by id
 * and puts a debouncing listener on the cancel button that calls onViewClicked. unbind clears the
 * target reference first, so a second call throws instead of touching the views again.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class CancellationAccountActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private CancellationAccountActivity target;

    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    private View cancelNowView;

    @UiThread
    public CancellationAccountActivity_ViewBinding(CancellationAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CancellationAccountActivity_ViewBinding(final CancellationAccountActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type makes this lookup fail when binding. The quoted
        // text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
        target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tvProtocol, "field 'tvProtocol'", TextView.class);

        cancelNowView = Utils.findRequiredView(source, R.id.tvCancelNow, "method 'onViewClicked'");
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start two
        // cancellation requests.
        cancelNowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CancellationAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.cbCheck = null;
        target.tvProtocol = null;

        cancelNowView.setOnClickListener(null);
        cancelNowView = null;
    }
}
