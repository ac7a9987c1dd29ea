/*
 * Binds VipFreecaActivity's title, sliding tab bar and view pager fields from a root view, and
 * unbind releases them. No listeners are set, so unbind only clears the target reference and the
 * three fields. Calling unbind twice throws.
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

public class VipFreecaActivity_ViewBinding implements Unbinder {
  private VipFreecaActivity target;

  @UiThread
  public VipFreecaActivity_ViewBinding(VipFreecaActivity target) {
    // The decor view is the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipFreecaActivity_ViewBinding(VipFreecaActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or if the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipFreecaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
