/*
 * Binds LinkTurnWxVideoNoActivity's title and history views to its fields and routes clicks on
 * three views to target.onViewClicked through debouncing listeners. Two of the clickable views
 * have no field in the activity and are kept only here, so unbind() can remove their listeners.
 * unbind() clears the fields first, then the listeners, and throws if called a second time.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class LinkTurnWxVideoNoActivity_ViewBinding implements Unbinder {
  private LinkTurnWxVideoNoActivity target;

  /**
   * These view fields keep each clickable view so unbind() can detach its listener; turnLink and
   * customLinkEdit are held nowhere else.
   */
  private View viewTvViewHistory;

  private View viewTurnLink;

  private View viewCustomLinkEdit;

  @UiThread
  public LinkTurnWxVideoNoActivity_ViewBinding(LinkTurnWxVideoNoActivity target) {
    // Lookups run against the window's decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkTurnWxVideoNoActivity_ViewBinding(final LinkTurnWxVideoNoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view is fetched once as a plain View because it backs both the tvViewHistory field and
    // a click handler.
    view = Utils.findRequiredView(source, R.id.tvViewHistory, "field 'tvViewHistory' and method 'onViewClicked'");
    target.tvViewHistory = Utils.castView(view, R.id.tvViewHistory, "field 'tvViewHistory'", TextView.class);
    viewTvViewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // turnLink is looked up only for its click handler; it has no field in the activity.
    view = Utils.findRequiredView(source, R.id.turnLink, "method 'onViewClicked'");
    viewTurnLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.customLinkEdit, "method 'onViewClicked'");
    viewCustomLinkEdit = view;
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
    LinkTurnWxVideoNoActivity target = this.target;
    // Because the first call nulls target, a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvViewHistory = null;

    // Listeners are removed through the stored views, since the activity has no fields for two of
    // them.
    viewTvViewHistory.setOnClickListener(null);
    viewTvViewHistory = null;
    viewTurnLink.setOnClickListener(null);
    viewTurnLink = null;
    viewCustomLinkEdit.setOnClickListener(null);
    viewCustomLinkEdit = null;
  }
}
