/*
 * Links MaterialLibrarySearchActivity's four view fields to views from its layout by id, and nulls
 * them again on unbind. The one-argument constructor uses the window's decor view as the root.
 * Each lookup requires the view to exist and to have the stated type.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MaterialLibrarySearchActivity_ViewBinding implements Unbinder {
  private MaterialLibrarySearchActivity target;

  @UiThread
  public MaterialLibrarySearchActivity_ViewBinding(MaterialLibrarySearchActivity target) {
    // Passes the activity's whole window hierarchy as the search root, so the layout must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialLibrarySearchActivity_ViewBinding(MaterialLibrarySearchActivity target,
      View source) {
    this.target = target;

    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialLibrarySearchActivity target = this.target;
    // A second unbind is an error, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.edtSearch = null;
    target.tvSearch = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
