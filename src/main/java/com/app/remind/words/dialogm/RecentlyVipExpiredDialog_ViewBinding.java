/*
 * Binds the countdown fields and two clickable views of a RecentlyVipExpiredDialog by resource id,
 * and undoes the binding in unbind. The one-argument constructor looks the views up under the
 * dialog window's decor view. The two-argument constructor assigns the tvDay, tvHour, tvMinute and
 * tvSecond fields and routes clicks on tvCharge1 and ivClose to the dialog's onViewClicked. unbind
 * may run once only, because it clears target first and a second call throws.
 */
package com.app.remind.words.dialogm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public class RecentlyVipExpiredDialog_ViewBinding implements Unbinder {
    private RecentlyVipExpiredDialog target;

    /**
     * Kept only so that unbind can detach the click listeners; the dialog has no fields for these
     * two views.
     */
    private View viewTvCharge1;
    private View viewIvClose;

    @UiThread
    public RecentlyVipExpiredDialog_ViewBinding(RecentlyVipExpiredDialog target) {
        // The decor view is the root of the dialog's whole window, so every id below is searched
        // across all of its content; getWindow() must not be null here.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecentlyVipExpiredDialog_ViewBinding(final RecentlyVipExpiredDialog target, View source) {
        this.target = target;

        View view;
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", ShapeTextView.class);
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tvHour, "field 'tvHour'", ShapeTextView.class);
        target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tvMinute, "field 'tvMinute'", ShapeTextView.class);
        target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tvSecond, "field 'tvSecond'", ShapeTextView.class);
        // findRequiredView throws if the id is absent from source, so the layout must contain both
        // clickable views.
        view = Utils.findRequiredView(source, R.id.tvCharge1, "method 'onViewClicked'");
        viewTvCharge1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both views call the same onViewClicked, so that method has to tell them apart by
                // the View it receives.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecentlyVipExpiredDialog target = this.target;
        // The target is nulled before anything else, so a repeated unbind fails fast instead of
        // clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDay = null;
        target.tvHour = null;
        target.tvMinute = null;
        target.tvSecond = null;

        // Removing the listeners drops the anonymous classes' references to the dialog, which
        // would otherwise stay reachable from these views.
        viewTvCharge1.setOnClickListener(null);
        viewTvCharge1 = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
    }
}
