/*
 * Connects ten function entries of an HWScriptTopBannerHeader layout to its onViewClicked method
 * and disconnects them on unbind. Each entry is looked up by id, stored in its own field and given
 * a debouncing listener that forwards the tapped view, so onViewClicked can switch on its id. The
 * stored fields are kept only so unbind can remove those listeners again.
 */
package com.app.remind.words.ui.header;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class HWScriptTopBannerHeader_ViewBinding implements Unbinder {
    /**
     * Unbind sets this to null; while it is non-null, the listeners are still attached.
     */
    private HWScriptTopBannerHeader target;

    /**
     * There is one field per bound entry, and each holds the view whose listener unbind must
     * clear.
     */
    private View view2131365490;
    private View view2131365484;
    private View view2131365492;
    private View view2131365494;
    private View view2131365486;
    private View view2131365493;
    private View view2131365496;
    private View view2131365487;
    private View view2131365485;
    private View view2131365488;

    @UiThread
    public HWScriptTopBannerHeader_ViewBinding(HWScriptTopBannerHeader target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted method description if the id is absent, so all
        // ten ids must exist in the header layout.
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionNsx, "method 'onViewClicked'");
        view2131365490 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has moved past
        // the current one, so a quick double tap gives a single doClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on because onViewClicked needs its id for the switch.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionDistinct, "method 'onViewClicked'");
        view2131365484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionRemoveWater, "method 'onViewClicked'");
        view2131365492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionVideo2script, "method 'onViewClicked'");
        view2131365494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionLink2Script, "method 'onViewClicked'");
        view2131365486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionTurnLink, "method 'onViewClicked'");
        view2131365493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionVirtualBg, "method 'onViewClicked'");
        view2131365496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionMaterial, "method 'onViewClicked'");
        view2131365487 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionDuiKouXing, "method 'onViewClicked'");
        view2131365485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last entry follows the same pattern; adding an entry means a new field, a new
        // registration here and a matching clear in unbind.
        view = Utils.findRequiredView(source, R.id.tvIndexFunctionMore, "method 'onViewClicked'");
        view2131365488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing each listener drops its reference to target, and nulling the field releases the
        // view; every field set in the constructor has a matching pair of lines here.
        view2131365490.setOnClickListener(null);
        view2131365490 = null;
        view2131365484.setOnClickListener(null);
        view2131365484 = null;
        view2131365492.setOnClickListener(null);
        view2131365492 = null;
        view2131365494.setOnClickListener(null);
        view2131365494 = null;
        view2131365486.setOnClickListener(null);
        view2131365486 = null;
        view2131365493.setOnClickListener(null);
        view2131365493 = null;
        view2131365496.setOnClickListener(null);
        view2131365496 = null;
        view2131365487.setOnClickListener(null);
        view2131365487 = null;
        view2131365485.setOnClickListener(null);
        view2131365485 = null;
        view2131365488.setOnClickListener(null);
        view2131365488 = null;
    }
}
