/*
 * Connects the activity's fields to views found by resource id in its layout, and routes taps on
 * three views to onViewClicked. The constructor does every lookup and listener setup and keeps the
 * target and the three clickable views; unbind reverses all of it. Required lookups fail fast when
 * an id is missing or has the wrong type, naming the field or method in the message.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;

public class MyLeadFlowTaskDetailActivity_ViewBinding implements Unbinder {
  private MyLeadFlowTaskDetailActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View viewReceiverView;
  private View terminateTaskView;
  private View publishNewTaskView;

  @UiThread
  public MyLeadFlowTaskDetailActivity_ViewBinding(MyLeadFlowTaskDetailActivity target) {
    // Binding an activity uses its window decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLeadFlowTaskDetailActivity_ViewBinding(final MyLeadFlowTaskDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent from the source or the view is not the requested
    // class; for example, tvBaomingBalanceCount must be a DrawableTextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    target.tvPackShangJin = Utils.findRequiredViewAsType(source, R.id.tvPackShangJin, "field 'tvPackShangJin'", TextView.class);
    target.tvPackHasUsed = Utils.findRequiredViewAsType(source, R.id.tvPackHasUsed, "field 'tvPackHasUsed'", TextView.class);
    target.tvPackValidLeadFlow = Utils.findRequiredViewAsType(source, R.id.tvPackValidLeadFlow, "field 'tvPackValidLeadFlow'", TextView.class);
    target.llBottomOperate = Utils.findRequiredViewAsType(source, R.id.llBottomOperate, "field 'llBottomOperate'", LinearLayout.class);
    target.tvTaskNo = Utils.findRequiredViewAsType(source, R.id.tvTaskNo, "field 'tvTaskNo'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tvViewReceiver, "field 'tvViewReceiver' and method 'onViewClicked'");
    target.tvViewReceiver = Utils.castView(view, R.id.tvViewReceiver, "field 'tvViewReceiver'", TextView.class);
    viewReceiverView = view;
    // The debouncing listener drops a tap that arrives while a previous one is still pending, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottomLargeButton = Utils.findRequiredViewAsType(source, R.id.tvBottomLargeButton, "field 'tvBottomLargeButton'", TextView.class);
    // tvTerminateTask and tvPublishNewTask have no field, so only their listener is attached.
    view = Utils.findRequiredView(source, R.id.tvTerminateTask, "method 'onViewClicked'");
    terminateTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPublishNewTask, "method 'onViewClicked'");
    publishNewTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLeadFlowTaskDetailActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so the check above catches repeated calls.
    this.target = null;

    // Nulling the fields releases the views while the activity object lives on; any later use of
    // them in the activity sees null.
    target.tvTitle = null;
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
    target.tvPackShangJin = null;
    target.tvPackHasUsed = null;
    target.tvPackValidLeadFlow = null;
    target.llBottomOperate = null;
    target.tvTaskNo = null;
    target.tvViewReceiver = null;
    target.tvBottomLargeButton = null;

    // Listeners are detached so the views no longer reach the target through their anonymous
    // listeners.
    viewReceiverView.setOnClickListener(null);
    viewReceiverView = null;
    terminateTaskView.setOnClickListener(null);
    terminateTaskView = null;
    publishNewTaskView.setOnClickListener(null);
    publishNewTaskView = null;
  }
}
