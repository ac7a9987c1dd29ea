/*
 * Binds the home fragment's views from the inflated root into the fragment's fields, and sends
 * clicks on the ivPc image and the contact_us text to the fragment's one onViewClicked handler.
 * The constructor must run before the fragment touches those fields. unbind undoes all of it and
 * works only once. The two clickable views are also kept in fields of their own, so unbind can
 * detach their listeners after the fragment's references are cleared.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HWHomeFragment_ViewBinding implements Unbinder {
    private HWHomeFragment target;

    private View ivPcView;
    private View contactUsView;

    @UiThread
    public HWHomeFragment_ViewBinding(HWHomeFragment target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabLayout'", SlidingTabLayout.class);
        // A single lookup serves both the field and the click handler, so the description names
        // both of them.
        View view = Utils.findRequiredView(source, R.id.ivPc, "field 'ivPc' and method 'onViewClicked'");
        target.ivPc = Utils.castView(view, R.id.ivPc, "field 'ivPc'", ImageView.class);
        ivPcView = view;
        // The debouncing listener drops repeat clicks that arrive right after an accepted one, so
        // a double tap gives one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_home, "field 'viewPager'", ViewPager.class);
        View view2 = Utils.findRequiredView(source, R.id.contact_us, "field 'contactUs' and method 'onViewClicked'");
        target.contactUs = Utils.castView(view2, R.id.contact_us, "field 'contactUs'", TextView.class);
        contactUsView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HWHomeFragment target = this.target;
        // A null target means unbind has already run, so a second call fails fast instead of
        // clearing things twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBar = null;
        target.tabLayout = null;
        target.ivPc = null;
        target.rlTopBar = null;
        target.viewPager = null;
        target.contactUs = null;

        // The anonymous listeners capture the fragment, so they are detached to stop these views
        // from keeping it reachable.
        ivPcView.setOnClickListener(null);
        ivPcView = null;
        contactUsView.setOnClickListener(null);
        contactUsView = null;
    }
}
