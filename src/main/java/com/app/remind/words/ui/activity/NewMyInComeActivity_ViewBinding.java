/*
 * Binds the seven view fields of NewMyInComeActivity by id and clears them again in unbind. Unlike
 * the sensitive-word binding, it attaches no click listeners; the withdraw button is wired by the
 * activity itself.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.UnScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class NewMyInComeActivity_ViewBinding implements Unbinder {
    private NewMyInComeActivity target;

    @UiThread
    public NewMyInComeActivity_ViewBinding(NewMyInComeActivity target) {
        // Looks up the views under the window's decor view, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewMyInComeActivity_ViewBinding(NewMyInComeActivity target, View source) {
        this.target = target;

        // Each lookup fails immediately, naming the field, if the id is missing or the view is not
        // of the expected type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCanWithDrawAmount = Utils.findRequiredViewAsType(source, R.id.tvCanWithDrawAmount, "field 'tvCanWithDrawAmount'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
        target.tvWaitCheckAmount = Utils.findRequiredViewAsType(source, R.id.tvWaitCheckAmount, "field 'tvWaitCheckAmount'", TextView.class);
        target.tvTotalWithDrawAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalWithDrawAmount, "field 'tvTotalWithDrawAmount'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", UnScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMyInComeActivity target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCanWithDrawAmount = null;
        target.tvTotalAmount = null;
        target.tvWaitCheckAmount = null;
        target.tvTotalWithDrawAmount = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
