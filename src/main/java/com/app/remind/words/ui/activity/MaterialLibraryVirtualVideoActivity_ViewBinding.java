/*
 * Binds the activity's title text, tab list and pager fields to their views and clears them on
 * unbind. The one-argument constructor searches the window's decor view; each lookup goes through
 * Utils.findRequiredViewAsType with the field name as its description. unbind nulls the three
 * fields and throws IllegalStateException if called again.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class MaterialLibraryVirtualVideoActivity_ViewBinding implements Unbinder {
  private MaterialLibraryVirtualVideoActivity target;

  @UiThread
  public MaterialLibraryVirtualVideoActivity_ViewBinding(MaterialLibraryVirtualVideoActivity target) {
    // Using the decor view lets the lookups reach every view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialLibraryVirtualVideoActivity_ViewBinding(MaterialLibraryVirtualVideoActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvTab'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialLibraryVirtualVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvTab = null;
    target.viewPager = null;
  }
}
