/*
 * Connects GYBaoTaskCenterActivity to its layout. The constructor looks up each required view in
 * source, stores it in the matching activity field after a checked cast, and sends clicks on nine
 * of those views to onViewClicked through DebouncingOnClickListener. The clickable views are also
 * kept in this object's own fields, so unbind can later detach their listeners. unbind clears the
 * activity's view fields and those listeners and may run only once; the target field also serves
 * as the marker that unbinding has already happened.
 */
package com.app.remind.gybao.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public class GYBaoTaskCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind call detects that null
   * and fails.
   */
  private GYBaoTaskCenterActivity target;

  /**
   * This and the following View fields each hold one clickable view, so unbind can still remove
   * its listener after the activity's own fields have been cleared.
   */
  private View ivAuthRightView;

  private View tvAuthStatusView;

  private View llToWidthDrawView;

  private View llMyEarnView;

  private View llTaskWaitView;

  private View llTaskCompleteView;

  private View ivIdentificationView;

  private View llTabHotTaskView;

  private View llTabNewestTaskView;

  /**
   * Binds against the window's decor view, so lookups cover the whole activity content. The layout
   * must already be set when this runs, or the required lookups fail.
   */
  @UiThread
  public GYBaoTaskCenterActivity_ViewBinding(GYBaoTaskCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GYBaoTaskCenterActivity_ViewBinding(final GYBaoTaskCenterActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    // For a clickable view, the raw view is fetched first and then cast into the field. That one
    // instance can then be kept for unbinding and given the click listener.
    view = Utils.findRequiredView(source, R.id.ivAuthRight, "field 'ivAuthRight' and method 'onViewClicked'");
    target.ivAuthRight = Utils.castView(view, R.id.ivAuthRight, "field 'ivAuthRight'", ImageView.class);
    ivAuthRightView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession. This is in
    // addition to the FastClickUtils check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAuthStatus, "field 'tvAuthStatus' and method 'onViewClicked'");
    target.tvAuthStatus = Utils.castView(view, R.id.tvAuthStatus, "field 'tvAuthStatus'", TextView.class);
    tvAuthStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llToWidthDraw, "field 'llToWidthDraw' and method 'onViewClicked'");
    target.llToWidthDraw = Utils.castView(view, R.id.llToWidthDraw, "field 'llToWidthDraw'", ShapeLinearLayout.class);
    llToWidthDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyEarn, "field 'llMyEarn' and method 'onViewClicked'");
    target.llMyEarn = Utils.castView(view, R.id.llMyEarn, "field 'llMyEarn'", ShapeLinearLayout.class);
    llMyEarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWaitTaskCount = Utils.findRequiredViewAsType(source, R.id.tvWaitTaskCount, "field 'tvWaitTaskCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTaskWait, "field 'llTaskWait' and method 'onViewClicked'");
    target.llTaskWait = Utils.castView(view, R.id.llTaskWait, "field 'llTaskWait'", ShapeLinearLayout.class);
    llTaskWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTaskCompleteCount = Utils.findRequiredViewAsType(source, R.id.tvTaskCompleteCount, "field 'tvTaskCompleteCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTaskComplete, "field 'llTaskComplete' and method 'onViewClicked'");
    target.llTaskComplete = Utils.castView(view, R.id.llTaskComplete, "field 'llTaskComplete'", ShapeLinearLayout.class);
    llTaskCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIdentification, "field 'ivIdentification' and method 'onViewClicked'");
    target.ivIdentification = Utils.castView(view, R.id.ivIdentification, "field 'ivIdentification'", ImageView.class);
    ivIdentificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTabHot = Utils.findRequiredViewAsType(source, R.id.tvTabHot, "field 'tvTabHot'", MediumTextView.class);
    // The indicators are declared as plain View, so no cast step is needed for them.
    target.indicatorHot = Utils.findRequiredView(source, R.id.indicatorHot, "field 'indicatorHot'");
    view = Utils.findRequiredView(source, R.id.llTabHotTask, "field 'llTabHotTask' and method 'onViewClicked'");
    target.llTabHotTask = Utils.castView(view, R.id.llTabHotTask, "field 'llTabHotTask'", LinearLayout.class);
    llTabHotTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTabNew = Utils.findRequiredViewAsType(source, R.id.tvTabNew, "field 'tvTabNew'", MediumTextView.class);
    target.indicatorNewest = Utils.findRequiredView(source, R.id.indicatorNewest, "field 'indicatorNewest'");
    view = Utils.findRequiredView(source, R.id.llTabNewestTask, "field 'llTabNewestTask' and method 'onViewClicked'");
    target.llTabNewestTask = Utils.castView(view, R.id.llTabNewestTask, "field 'llTabNewestTask'", LinearLayout.class);
    llTabNewestTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GYBaoTaskCenterActivity target = this.target;
    // A second call throws at once, so a double unbind does not pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout's views.
    target.tvTitle = null;
    target.cvAvatar = null;
    target.tvUserName = null;
    target.ivAuthRight = null;
    target.tvAuthStatus = null;
    target.tvAmount = null;
    target.llToWidthDraw = null;
    target.llMyEarn = null;
    target.tvWaitTaskCount = null;
    target.llTaskWait = null;
    target.tvTaskCompleteCount = null;
    target.llTaskComplete = null;
    target.ivIdentification = null;
    target.tvTabHot = null;
    target.indicatorHot = null;
    target.llTabHotTask = null;
    target.tvTabNew = null;
    target.indicatorNewest = null;
    target.llTabNewestTask = null;
    target.recyclerView = null;

    // Listeners are removed through the stored references, because the activity fields were nulled
    // above. Each stored view reference is then released as well.
    ivAuthRightView.setOnClickListener(null);
    ivAuthRightView = null;
    tvAuthStatusView.setOnClickListener(null);
    tvAuthStatusView = null;
    llToWidthDrawView.setOnClickListener(null);
    llToWidthDrawView = null;
    llMyEarnView.setOnClickListener(null);
    llMyEarnView = null;
    llTaskWaitView.setOnClickListener(null);
    llTaskWaitView = null;
    llTaskCompleteView.setOnClickListener(null);
    llTaskCompleteView = null;
    ivIdentificationView.setOnClickListener(null);
    ivIdentificationView = null;
    llTabHotTaskView.setOnClickListener(null);
    llTabHotTaskView = null;
    llTabNewestTaskView.setOnClickListener(null);
    llTabNewestTaskView = null;
  }
}
