/*
 * Wires BaoMingLeadFlowTaskDetailActivity's view fields to the views in its layout, and routes
 * clicks on five of those views to the activity's onViewClicked. The constructor looks up each id
 * under a root view and assigns the cast result directly to the activity's fields. For clickable
 * views it also keeps the view in a private field of its own. unbind reverses this exactly once:
 * it nulls every activity field, then detaches the listeners through the kept views, so neither
 * the activity nor this object still holds the view tree.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeMediumTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class BaoMingLeadFlowTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null and treats that null as the marker that the
   * bindings were already cleared.
   */
  private BaoMingLeadFlowTaskDetailActivity target;

  /**
   * Clickable views are kept here as well as in the activity, because unbind nulls the activity's
   * fields first and still needs these references to remove the listeners.
   */
  private View viewIvLeadFlowTopBanner;

  private View viewIvDouYinProtocol;

  private View viewTvViewLeadFlowVideo;

  private View viewTvBaoming;

  private View viewTvPublishTask;

  @UiThread
  public BaoMingLeadFlowTaskDetailActivity_ViewBinding(
      BaoMingLeadFlowTaskDetailActivity target) {
    // The search starts at the window's decor view, so the activity's content view must already be
    // set. Otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoMingLeadFlowTaskDetailActivity_ViewBinding(
      final BaoMingLeadFlowTaskDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent. A layout that drops a bound id therefore fails here, not later as a null field in
    // the activity.
    view = Utils.findRequiredView(source, R.id.ivLeadFlowTopBanner, "field 'ivLeadFlowTopBanner' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws on a mismatch, so the layout's
    // view type must match the field's declared type.
    target.ivLeadFlowTopBanner = Utils.castView(view, R.id.ivLeadFlowTopBanner, "field 'ivLeadFlowTopBanner'", ImageView.class);
    viewIvLeadFlowTopBanner = view;
    // All five listeners call the same onViewClicked, so the activity must tell the views apart by
    // id. The debouncing wrapper drops a click that arrives before the previous click's re-enable
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields without click handling use the single-step lookup and cast, with no extra
    // reference kept in this binder.
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tvTaskTitle, "field 'tvTaskTitle'", TextView.class);
    target.ivBaoMingStatus = Utils.findRequiredViewAsType(source, R.id.ivBaoMingStatus, "field 'ivBaoMingStatus'", ImageView.class);
    target.rvAvatarList = Utils.findRequiredViewAsType(source, R.id.rvAvatarList, "field 'rvAvatarList'", RecyclerView.class);
    target.tvHasBaoMingCount = Utils.findRequiredViewAsType(source, R.id.tvHasBaoMingCount, "field 'tvHasBaoMingCount'", TextView.class);
    target.tvBaomingBalanceCount = Utils.findRequiredViewAsType(source, R.id.tvBaomingBalanceCount, "field 'tvBaomingBalanceCount'", DrawableTextView.class);
    target.tvZongShangJin = Utils.findRequiredViewAsType(source, R.id.tvZongShangJin, "field 'tvZongShangJin'", TextView.class);
    target.tvShangJin = Utils.findRequiredViewAsType(source, R.id.tvShangJin, "field 'tvShangJin'", TextView.class);
    target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.tvPublishDate, "field 'tvPublishDate'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvBaoMingDate = Utils.findRequiredViewAsType(source, R.id.tvBaoMingDate, "field 'tvBaoMingDate'", TextView.class);
    target.tvTaskRequire = Utils.findRequiredViewAsType(source, R.id.tvTaskRequire, "field 'tvTaskRequire'", TextView.class);
    target.tvTaskNo = Utils.findRequiredViewAsType(source, R.id.tvTaskNo, "field 'tvTaskNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvViewLeadFlowVideo, "field 'tvViewLeadFlowVideo' and method 'onViewClicked'");
    target.tvViewLeadFlowVideo = Utils.castView(view, R.id.tvViewLeadFlowVideo, "field 'tvViewLeadFlowVideo'", TextView.class);
    viewTvViewLeadFlowVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMyBaoMing = Utils.findRequiredViewAsType(source, R.id.llMyBaoMing, "field 'llMyBaoMing'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivDouYinProtocol, "field 'ivDouYinProtocol' and method 'onViewClicked'");
    target.ivDouYinProtocol = Utils.castView(view, R.id.ivDouYinProtocol, "field 'ivDouYinProtocol'", ImageView.class);
    viewIvDouYinProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDouYinProtocol = Utils.findRequiredViewAsType(source, R.id.tvDouYinProtocol, "field 'tvDouYinProtocol'", TextView.class);
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.llProtocol, "field 'llProtocol'", ShapeLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvPublishTask, "field 'tvPublishTask' and method 'onViewClicked'");
    target.tvPublishTask = Utils.castView(view, R.id.tvPublishTask, "field 'tvPublishTask'", ShapeMediumTextView.class);
    viewTvPublishTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBaoming, "field 'tvBaoming' and method 'onViewClicked'");
    target.tvBaoming = Utils.castView(view, R.id.tvBaoming, "field 'tvBaoming'", ShapeMediumTextView.class);
    viewTvBaoming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomOperate = Utils.findRequiredViewAsType(source, R.id.llBottomOperate, "field 'llBottomOperate'", LinearLayout.class);
    target.tvBottomLargeButton = Utils.findRequiredViewAsType(source, R.id.tvBottomLargeButton, "field 'tvBottomLargeButton'", ShapeTextView.class);
    target.cvBaoMingAvatar = Utils.findRequiredViewAsType(source, R.id.cvBaoMingAvatar, "field 'cvBaoMingAvatar'", CircleImageView.class);
    target.tvBaomingNickName = Utils.findRequiredViewAsType(source, R.id.tvBaomingNickName, "field 'tvBaomingNickName'", TextView.class);
    target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tvStatusText, "field 'tvStatusText'", TextView.class);
    // Every lookup here is required, so a layout missing any of these ids, scrollView included,
    // makes the whole binding fail.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoMingLeadFlowTaskDetailActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing, so a duplicate call shows
    // up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binder counts as unbound even if
    // a later step throws.
    this.target = null;

    // From here on the activity's view fields read as null, so code that runs after unbind must
    // not use them.
    target.tvTitle = null;
    target.ivLeadFlowTopBanner = null;
    target.tvTaskTitle = null;
    target.ivBaoMingStatus = null;
    target.rvAvatarList = null;
    target.tvHasBaoMingCount = null;
    target.tvBaomingBalanceCount = null;
    target.tvZongShangJin = null;
    target.tvShangJin = null;
    target.tvPublishDate = null;
    target.tvStartDate = null;
    target.tvBaoMingDate = null;
    target.tvTaskRequire = null;
    target.tvTaskNo = null;
    target.tvViewLeadFlowVideo = null;
    target.llMyBaoMing = null;
    target.ivDouYinProtocol = null;
    target.tvDouYinProtocol = null;
    target.llProtocol = null;
    target.tvPublishTask = null;
    target.tvBaoming = null;
    target.llBottomOperate = null;
    target.tvBottomLargeButton = null;
    target.cvBaoMingAvatar = null;
    target.tvBaomingNickName = null;
    target.tvStatusText = null;
    target.scrollView = null;

    // Each listener is an anonymous class that captures the activity. Removing it breaks the
    // reference from the view back to the activity, and the kept view field is then dropped.
    viewIvLeadFlowTopBanner.setOnClickListener(null);
    viewIvLeadFlowTopBanner = null;
    viewTvViewLeadFlowVideo.setOnClickListener(null);
    viewTvViewLeadFlowVideo = null;
    viewIvDouYinProtocol.setOnClickListener(null);
    viewIvDouYinProtocol = null;
    viewTvPublishTask.setOnClickListener(null);
    viewTvPublishTask = null;
    viewTvBaoming.setOnClickListener(null);
    viewTvBaoming = null;
  }
}
