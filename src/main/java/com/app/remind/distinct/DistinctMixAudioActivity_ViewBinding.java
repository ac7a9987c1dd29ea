/*
 * Binds the tab strip and the ViewPager of DistinctMixAudioActivity by id. unbind clears both
 * fields and throws if it is called a second time.
 */
package com.app.remind.distinct;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.flyco.tablayout.SlidingTabLayout;

public class DistinctMixAudioActivity_ViewBinding implements Unbinder {
  private DistinctMixAudioActivity target;

  @UiThread
  public DistinctMixAudioActivity_ViewBinding(DistinctMixAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistinctMixAudioActivity_ViewBinding(DistinctMixAudioActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a layout without either id fails at bind time rather than
    // later, when loadMaterialMusic sets the adapter.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.tencent.pag.R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * target is cleared first, so the IllegalStateException guards against a second unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    DistinctMixAudioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
