/*
 * Connects MyTaskActivity's annotated fields to views found by id under a root view, and routes
 * clicks on the three tab rows to onViewClicked. The constructor fills every field and attaches
 * the listeners; unbind undoes both and may run once per instance. The three clickable views are
 * kept in their own fields so unbind can still detach their listeners after the activity's fields
 * are nulled.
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
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class MyTaskActivity_ViewBinding implements Unbinder {
  private MyTaskActivity target;

  private View waitFinishView;
  private View tabCompleteView;
  private View tabInvalidView;

  @UiThread
  public MyTaskActivity_ViewBinding(MyTaskActivity activity) {
    // With no root given, the search starts at the window's decor view, so the activity's layout
    // must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MyTaskActivity_ViewBinding(final MyTaskActivity activity, View source) {
    target = activity;

    // The description string names the field in the error raised when the id is missing from the
    // layout or the view has the wrong type.
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tvTabWait = Utils.findRequiredViewAsType(source, R.id.tvTabWait, "field 'tvTabWait'", MediumTextView.class);
    activity.indicatorWait = Utils.findRequiredView(source, R.id.indicatorWait, "field 'indicatorWait'");
    View view;
    // The view is looked up as a plain View first so the same object can be cast for the field and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.llWaitFinish, "field 'llWaitFinish' and method 'onViewClicked'");
    activity.llWaitFinish = Utils.castView(view, R.id.llWaitFinish, "field 'llWaitFinish'", LinearLayout.class);
    waitFinishView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not trigger two tab reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.tvTabComplete = Utils.findRequiredViewAsType(source, R.id.tvTabComplete, "field 'tvTabComplete'", MediumTextView.class);
    activity.indicatorComplete = Utils.findRequiredView(source, R.id.indicatorComplete, "field 'indicatorComplete'");
    view = Utils.findRequiredView(source, R.id.llTabComplete, "field 'llTabComplete' and method 'onViewClicked'");
    activity.llTabComplete = Utils.castView(view, R.id.llTabComplete, "field 'llTabComplete'", LinearLayout.class);
    tabCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.tvTabInvalid = Utils.findRequiredViewAsType(source, R.id.tvTabInvalid, "field 'tvTabInvalid'", MediumTextView.class);
    activity.indicatorInvalid = Utils.findRequiredView(source, R.id.indicatorInvalid, "field 'indicatorInvalid'");
    view = Utils.findRequiredView(source, R.id.llTabInvalid, "field 'llTabInvalid' and method 'onViewClicked'");
    activity.llTabInvalid = Utils.castView(view, R.id.llTabInvalid, "field 'llTabInvalid'", LinearLayout.class);
    tabInvalidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    activity.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    activity.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    activity.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTaskActivity target = this.target;
    // A second call finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTabWait = null;
    target.indicatorWait = null;
    target.llWaitFinish = null;
    target.tvTabComplete = null;
    target.indicatorComplete = null;
    target.llTabComplete = null;
    target.tvTabInvalid = null;
    target.indicatorInvalid = null;
    target.llTabInvalid = null;
    target.btnLeft = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.recyclerView = null;

    // Detaching the listeners drops the activity reference that each anonymous listener captured.
    waitFinishView.setOnClickListener(null);
    waitFinishView = null;
    tabCompleteView.setOnClickListener(null);
    tabCompleteView = null;
    tabInvalidView.setOnClickListener(null);
    tabInvalidView = null;
  }
}
