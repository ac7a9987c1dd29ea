/*
 * Looks up the tab bar and pager by id, stores them in MyAiScriptActivity's fields, and clears
 * those fields again in unbind.
 */
package com.app.remind.words.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyAiScriptActivity_ViewBinding implements Unbinder {
    private MyAiScriptActivity target;

    @UiThread
    public MyAiScriptActivity_ViewBinding(MyAiScriptActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAiScriptActivity_ViewBinding(MyAiScriptActivity target, View source) {
        this.target = target;

        // A missing view or one of the wrong type throws; the quoted field name is used in that
        // error message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAiScriptActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
