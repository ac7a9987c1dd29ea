/*
 * Binds TeamMemberActivity's header text views, tab layout and view pager, and links the
 * add-capacity button to the activity's no-argument onViewClicked. The two-argument constructor
 * resolves each view as a required, typed lookup, so a missing id or a wrong view class fails at
 * bind time. unbind nulls all eight fields, detaches the button's listener and refuses to run
 * twice.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.flyco.tablayout.SlidingTabLayout;

public class TeamMemberActivity_ViewBinding implements Unbinder {
  private TeamMemberActivity target;

  /**
   * Kept so unbind can still remove the button's listener after the target field has been cleared.
   */
  private View tvAddCapacityView;

  @UiThread
  public TeamMemberActivity_ViewBinding(TeamMemberActivity target) {
    // Searches from the decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMemberActivity_ViewBinding(final TeamMemberActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tvMemberCount, "field 'tvMemberCount'", TextView.class);
    target.tvMemberSurplusCount = Utils.findRequiredViewAsType(source, R.id.tvMemberSurplusCount, "field 'tvMemberSurplusCount'", TextView.class);
    target.tvMemberSurplusTime = Utils.findRequiredViewAsType(source, R.id.tvMemberSurplusTime, "field 'tvMemberSurplusTime'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.tvCheckCount = Utils.findRequiredViewAsType(source, R.id.tvCheckCount, "field 'tvCheckCount'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    // The button is both a field and a click source, so one lookup serves the cast below and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tvAddCapacity, "field 'tvAddCapacity' and method 'onViewClicked'");
    target.tvAddCapacity = Utils.castView(view, R.id.tvAddCapacity, "field 'tvAddCapacity'", TextView.class);
    tvAddCapacityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The callback takes no view argument, since this activity has only the one click target.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberActivity target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMemberCount = null;
    target.tvMemberSurplusCount = null;
    target.tvMemberSurplusTime = null;
    target.tabLayout = null;
    target.tvCheckCount = null;
    target.viewPager = null;
    target.tvAddCapacity = null;

    // Removing the listener drops the button's hold on the anonymous listener that captures the
    // activity.
    tvAddCapacityView.setOnClickListener(null);
    tvAddCapacityView = null;
  }
}
