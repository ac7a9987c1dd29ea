/*
 * Binds MaterialLibraryActivity's tab layout and view pager fields. A debounced listener routes
 * clicks on the search entry to onViewClicked. unbind clears the fields and the search listener,
 * and throws if called a second time.
 */
package com.app.remind.words.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MaterialLibraryActivity_ViewBinding implements Unbinder {
  private MaterialLibraryActivity target;

  /**
   * The search entry has no field on the activity; this reference exists so unbind can remove its
   * listener.
   */
  private View searchView;

  @UiThread
  public MaterialLibraryActivity_ViewBinding(MaterialLibraryActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialLibraryActivity_ViewBinding(final MaterialLibraryActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.llSearch, "method 'onViewClicked'");
    searchView = view;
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
    MaterialLibraryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
