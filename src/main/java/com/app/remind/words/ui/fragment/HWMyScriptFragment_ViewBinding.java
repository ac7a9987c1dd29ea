/*
 * Fills the script fragment's annotated view fields from the inflated root by id and clears them
 * again. The constructor must run before the fragment uses those fields. unbind may run once only,
 * because the target reference is dropped on the first call. No click listeners are set here; the
 * fragment wires its own handlers.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;
import android.widget.ImageView;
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

public class HWMyScriptFragment_ViewBinding implements Unbinder {
  private HWMyScriptFragment target;

  @UiThread
  public HWMyScriptFragment_ViewBinding(HWMyScriptFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view is of another
    // type, so a layout change shows up at bind time.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvHotName = Utils.findRequiredViewAsType(source, R.id.tvHotName, "field 'tvHotName'", TextView.class);
    target.llTopicData = Utils.findRequiredViewAsType(source, R.id.llTopicData, "field 'llTopicData'", LinearLayout.class);
    target.layoutViewPager = Utils.findRequiredViewAsType(source, R.id.layoutViewPager, "field 'layoutViewPager'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_script, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tabLayout'", SpecTabLayout.class);
    target.ivHotScriptFlag = Utils.findRequiredViewAsType(source, R.id.ivHotScriptFlag, "field 'ivHotScriptFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HWMyScriptFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, fragment code that runs later, such as the delayed tab runnable, sees null views
    // and must check for them.
    target.appBarLayout = null;
    target.tvHotName = null;
    target.llTopicData = null;
    target.layoutViewPager = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.ivHotScriptFlag = null;
  }
}
