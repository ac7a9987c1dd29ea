/*
 * Binds MyScriptFragment's six annotated view fields from the inflated layout and clears them
 * again on unbind.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.app.remind.words.views.SpecTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public class MyScriptFragment_ViewBinding implements Unbinder {
    private MyScriptFragment target;

    @UiThread
    public MyScriptFragment_ViewBinding(MyScriptFragment target, View source) {
        this.target = target;

        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.tvHotName = Utils.findRequiredViewAsType(source, R.id.tvHotName, "field 'tvHotName'", TextView.class);
        target.llTopicData = Utils.findRequiredViewAsType(source, R.id.llTopicData, "field 'llTopicData'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_script, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tabLayout'", SpecTabLayout.class);
        target.layoutViewPager = Utils.findRequiredViewAsType(source, R.id.layoutViewPager, "field 'layoutViewPager'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyScriptFragment target = this.target;
        // Unbinding works once: the target reference is cleared first, so a second call finds null
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's bound fields are null; MyScriptFragment's delayed page
        // rebuild guards against this by checking tabLayout and appBarLayout first.
        target.appBarLayout = null;
        target.tvHotName = null;
        target.llTopicData = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.layoutViewPager = null;
    }
}
