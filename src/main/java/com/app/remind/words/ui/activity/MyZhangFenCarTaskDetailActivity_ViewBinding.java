/*
 * Connects the activity's view fields and click handling to a layout, and later undoes that link.
 * The constructor looks up each view by id under the source view, casts it to the field's type and
 * assigns it. It also gives five views debouncing listeners that all forward to onViewClicked.
 * unbind clears those fields and listeners, may run only once, and relies on the constructor
 * having completed.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeMediumTextView;

public class MyZhangFenCarTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null and uses that as its already-unbound marker.
   */
  private MyZhangFenCarTaskDetailActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners, including moreView, which
   * has no matching activity field.
   */
  private View viewVideoCourseView;

  private View viewReceiverView;

  private View terminateTaskView;

  private View publishNewTaskView;

  private View moreView;

  @UiThread
  public MyZhangFenCarTaskDetailActivity_ViewBinding(MyZhangFenCarTaskDetailActivity target) {
    // With no source view given, lookups start at the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZhangFenCarTaskDetailActivity_ViewBinding(final MyZhangFenCarTaskDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type. A layout that drops one of these ids therefore fails at bind time instead of
    // leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tvTaskTitle, "field 'tvTaskTitle'", MediumTextView.class);
    target.tvZongShangJin = Utils.findRequiredViewAsType(source, R.id.tvZongShangJin, "field 'tvZongShangJin'", MediumTextView.class);
    target.tvHasFaFang = Utils.findRequiredViewAsType(source, R.id.tvHasFaFang, "field 'tvHasFaFang'", MediumTextView.class);
    target.tvWaitFaFang = Utils.findRequiredViewAsType(source, R.id.tvWaitFaFang, "field 'tvWaitFaFang'", MediumTextView.class);
    target.tvKeTuiShangjin = Utils.findRequiredViewAsType(source, R.id.tvKeTuiShangjin, "field 'tvKeTuiShangjin'", MediumTextView.class);
    target.tvShangJin = Utils.findRequiredViewAsType(source, R.id.tvShangJin, "field 'tvShangJin'", TextView.class);
    target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.tvPublishDate, "field 'tvPublishDate'", TextView.class);
    target.tvBaoMingDate = Utils.findRequiredViewAsType(source, R.id.tvBaoMingDate, "field 'tvBaoMingDate'", TextView.class);
    target.tvBaoMingYaoqiu = Utils.findRequiredViewAsType(source, R.id.tvBaoMingYaoqiu, "field 'tvBaoMingYaoqiu'", TextView.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvTaskNo = Utils.findRequiredViewAsType(source, R.id.tvTaskNo, "field 'tvTaskNo'", TextView.class);
    target.tvZhongYaoTixing = Utils.findRequiredViewAsType(source, R.id.tvZhongYaoTixing, "field 'tvZhongYaoTixing'", TextView.class);
    // Clickable views are found once, stored both as the typed field and as the raw view, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tvViewVideoCourse, "field 'tvViewVideoCourse' and method 'onViewClicked'");
    target.tvViewVideoCourse = Utils.castView(view, R.id.tvViewVideoCourse, "field 'tvViewVideoCourse'", TextView.class);
    viewVideoCourseView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's reset has
    // run. A rapid double tap on terminate therefore reaches onViewClicked once and opens a single
    // confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvFocusProgress = Utils.findRequiredViewAsType(source, R.id.tvFocusProgress, "field 'tvFocusProgress'", TextView.class);
    target.pbFocus = Utils.findRequiredViewAsType(source, R.id.pbFocus, "field 'pbFocus'", ProgressBar.class);
    target.tv30DayPassProgress = Utils.findRequiredViewAsType(source, R.id.tv30DayPassProgress, "field 'tv30DayPassProgress'", TextView.class);
    target.pb30Day = Utils.findRequiredViewAsType(source, R.id.pb30Day, "field 'pb30Day'", ProgressBar.class);
    target.rvAvatarList = Utils.findRequiredViewAsType(source, R.id.rvAvatarList, "field 'rvAvatarList'", RecyclerView.class);
    target.tvEllipsis = Utils.findRequiredViewAsType(source, R.id.tvEllipsis, "field 'tvEllipsis'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvViewReceiver, "field 'tvViewReceiver' and method 'onViewClicked'");
    target.tvViewReceiver = Utils.castView(view, R.id.tvViewReceiver, "field 'tvViewReceiver'", TextView.class);
    viewReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTerminateTask, "field 'tvTerminateTask' and method 'onViewClicked'");
    target.tvTerminateTask = Utils.castView(view, R.id.tvTerminateTask, "field 'tvTerminateTask'", ShapeMediumTextView.class);
    terminateTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPublishNewTask, "field 'tvPublishNewTask' and method 'onViewClicked'");
    target.tvPublishNewTask = Utils.castView(view, R.id.tvPublishNewTask, "field 'tvPublishNewTask'", ShapeMediumTextView.class);
    publishNewTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBottomLargeButton = Utils.findRequiredViewAsType(source, R.id.tvBottomLargeButton, "field 'tvBottomLargeButton'", TextView.class);
    // tvMore is only a click source: the activity has no field for it, so only the listener is
    // attached and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvMore, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZhangFenCarTaskDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the layout's views.
    target.tvTitle = null;
    target.tvTaskTitle = null;
    target.tvZongShangJin = null;
    target.tvHasFaFang = null;
    target.tvWaitFaFang = null;
    target.tvKeTuiShangjin = null;
    target.tvShangJin = null;
    target.tvPublishDate = null;
    target.tvBaoMingDate = null;
    target.tvBaoMingYaoqiu = null;
    target.cvAvatar = null;
    target.tvNickName = null;
    target.tvTaskNo = null;
    target.tvZhongYaoTixing = null;
    target.tvViewVideoCourse = null;
    target.tvFocusProgress = null;
    target.pbFocus = null;
    target.tv30DayPassProgress = null;
    target.pb30Day = null;
    target.rvAvatarList = null;
    target.tvEllipsis = null;
    target.tvViewReceiver = null;
    target.tvTerminateTask = null;
    target.tvPublishNewTask = null;
    target.tvBottomLargeButton = null;

    // Removing each listener drops the views' references back to target, since every listener
    // forwards to it.
    viewVideoCourseView.setOnClickListener(null);
    viewVideoCourseView = null;
    viewReceiverView.setOnClickListener(null);
    viewReceiverView = null;
    terminateTaskView.setOnClickListener(null);
    terminateTaskView = null;
    publishNewTaskView.setOnClickListener(null);
    publishNewTaskView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
