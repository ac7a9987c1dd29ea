/*
 * Wires the three image buttons of a ScriptTopBannerHeader3 to its onViewClicked. The constructor
 * finds each required view under source, stores it, and sets a debouncing listener that passes on
 * the tapped view. unbind clears the target and detaches the three listeners, and it may be called
 * only once.
 */
package com.app.remind.words.ui.header;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class ScriptTopBannerHeader3_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; null marks the binding as cleared.
     */
    private ScriptTopBannerHeader3 target;

    private View viewHaoHuoBangdan;
    private View viewKaiTongChuchuang;
    private View viewMiandanYangPin;

    @UiThread
    public ScriptTopBannerHeader3_ViewBinding(final ScriptTopBannerHeader3 target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id, before any later button is wired.
        view = Utils.findRequiredView(source, R.id.ivHaoHuoBangdan, "method 'onViewClicked'");
        viewHaoHuoBangdan = view;
        // Debouncing drops a repeated tap that arrives before the first is handled, so one double
        // tap cannot start the same activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivKaiTongChuchuang, "method 'onViewClicked'");
        viewKaiTongChuchuang = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMiandanYangPin, "method 'onViewClicked'");
        viewMiandanYangPin = view;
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
        ScriptTopBannerHeader3 target = this.target;
        // A second unbind throws here rather than dereferencing the views that are nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding no longer references the header once unbinding has begun.
        this.target = null;

        // Each listener holds the captured target, so removing it stops a view that survives from
        // keeping the header alive or calling into it.
        viewHaoHuoBangdan.setOnClickListener(null);
        viewHaoHuoBangdan = null;
        viewKaiTongChuchuang.setOnClickListener(null);
        viewKaiTongChuchuang = null;
        viewMiandanYangPin.setOnClickListener(null);
        viewMiandanYangPin = null;
    }
}
