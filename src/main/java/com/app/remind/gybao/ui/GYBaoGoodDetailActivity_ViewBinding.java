/*
 * Binds GYBaoGoodDetailActivity's text, pager and layout fields to views in its layout, and routes
 * clicks on three views to the activity's onViewClicked. Construction looks up every view and
 * attaches the listeners, and unbind reverses both. Unbind may run only once: it nulls target and
 * throws on any later call.
 */
package com.app.remind.gybao.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.MediumTextView;

public class GYBaoGoodDetailActivity_ViewBinding implements Unbinder {
    private GYBaoGoodDetailActivity target;

    /**
     * The click targets are kept so unbind can detach their listeners.
     */
    private View viewAddToMyStore;

    private View viewGetGoodLink;

    private View viewGetVideo;

    @UiThread
    public GYBaoGoodDetailActivity_ViewBinding(GYBaoGoodDetailActivity target) {
        // Without an explicit root, the activity window's decor view is searched, which covers the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GYBaoGoodDetailActivity_ViewBinding(final GYBaoGoodDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, so a layout
        // mismatch fails at binding time rather than later.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tvIndicator, "field 'tvIndicator'", TextView.class);
        target.tvYuGuPrice = Utils.findRequiredViewAsType(source, R.id.tvYuGuPrice, "field 'tvYuGuPrice'", TextView.class);
        target.tvYongjing = Utils.findRequiredViewAsType(source, R.id.tvYongjing, "field 'tvYongjing'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodTitle, "field 'tvGoodTitle'", MediumTextView.class);
        target.llGoodDetailInfo = Utils.findRequiredViewAsType(source, R.id.llGoodDetailInfo, "field 'llGoodDetailInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvAddToMyStore, "method 'onViewClicked'");
        viewAddToMyStore = view;
        // All three click targets call the same onViewClicked with the clicked view, so the
        // activity has to tell them apart by the view's id. The debouncing listener drops rapid
        // repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGetGookLink, "method 'onViewClicked'");
        viewGetGoodLink = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llGetVideo, "method 'onViewClicked'");
        viewGetVideo = view;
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
        GYBaoGoodDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.viewPager = null;
        target.tvIndicator = null;
        target.tvYuGuPrice = null;
        target.tvYongjing = null;
        target.tvPrice = null;
        target.tvGoodTitle = null;
        target.llGoodDetailInfo = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the released activity.
        viewAddToMyStore.setOnClickListener(null);
        viewAddToMyStore = null;
        viewGetGoodLink.setOnClickListener(null);
        viewGetGoodLink = null;
        viewGetVideo.setOnClickListener(null);
        viewGetVideo = null;
    }
}
