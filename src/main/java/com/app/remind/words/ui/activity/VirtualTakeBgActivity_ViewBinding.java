/*
 * Binds the title text, sliding tab layout and view pager of VirtualTakeBgActivity from its
 * layout. unbind nulls the same three fields and can be called only once.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.flyco.tablayout.SlidingTabLayout;

public class VirtualTakeBgActivity_ViewBinding implements Unbinder {
    private VirtualTakeBgActivity target;

    @UiThread
    public VirtualTakeBgActivity_ViewBinding(VirtualTakeBgActivity target) {
        // Delegates using the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VirtualTakeBgActivity_ViewBinding(VirtualTakeBgActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or has the wrong type, and the quoted text names
        // the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VirtualTakeBgActivity target = this.target;
        // A repeated unbind throws instead of silently succeeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
