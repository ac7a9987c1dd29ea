/*
 * Fills the banner, tab and pager fields of MaterialLibraryFragment and sends clicks on llSearch
 * to its onViewClicked. The search view is kept so unbind can remove its click listener; unbind
 * also nulls the three fields and throws IllegalStateException when called a second time.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MaterialLibraryFragment_ViewBinding implements Unbinder {
  private MaterialLibraryFragment target;

  /**
   * Held only so unbind can detach the listener it installed.
   */
  private View llSearchView;

  @UiThread
  public MaterialLibraryFragment_ViewBinding(final MaterialLibraryFragment target, View source) {
    this.target = target;

    View view;
    target.ivActGif = Utils.findRequiredViewAsType(source, R.id.ivActGif, "field 'ivActGif'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.llSearch, "method 'onViewClicked'");
    llSearchView = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap
    // opens the search screen once.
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
    MaterialLibraryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActGif = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
