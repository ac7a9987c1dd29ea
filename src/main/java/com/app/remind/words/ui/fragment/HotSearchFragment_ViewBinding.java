/*
 * Binds HotSearchFragment's tab layout and pager fields to views found by id, and unbind clears
 * them. Each binding can be unbound once; a second call throws.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.app.remind.words.util.ScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class HotSearchFragment_ViewBinding implements Unbinder {
  private HotSearchFragment target;

  @UiThread
  public HotSearchFragment_ViewBinding(HotSearchFragment target, View source) {
    this.target = target;

    // Both lookups throw when the id is missing or the view has another type, so a layout mismatch
    // fails at bind time.
    target.find_tablayout = Utils.findRequiredViewAsType(source, R.id.find_tablayout, "field 'find_tablayout'", TabLayout.class);
    target.find_viewpager = Utils.findRequiredViewAsType(source, R.id.find_viewpager, "field 'find_viewpager'", ScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.find_tablayout = null;
    target.find_viewpager = null;
  }
}
