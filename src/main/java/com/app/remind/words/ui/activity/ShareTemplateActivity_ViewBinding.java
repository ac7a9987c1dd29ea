/*
 * Binds ShareTemplateActivity's title, share button and parent layout into its fields, and routes
 * taps on the back, copy-link and two share views to onViewClicked. The constructor does every
 * lookup and fails if a required view is absent. unbind reverses each assignment and listener and
 * may be called only once per binding.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class ShareTemplateActivity_ViewBinding implements Unbinder {
  private ShareTemplateActivity target;

  private View btnLeftView;

  private View ivCopyLinkView;

  private View ivShareWxView;

  private View ivShareWXCircleView;

  @UiThread
  public ShareTemplateActivity_ViewBinding(ShareTemplateActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareTemplateActivity_ViewBinding(final ShareTemplateActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onViewClicked'");
    btnLeftView = view;
    // DebouncingOnClickListener collapses taps that arrive in quick succession before forwarding
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCopyLink, "method 'onViewClicked'");
    ivCopyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShareWx, "method 'onViewClicked'");
    ivShareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShareWXCircle, "method 'onViewClicked'");
    ivShareWXCircleView = view;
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
    ShareTemplateActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvShare = null;
    target.rlParent = null;

    // Listeners are cleared so the views no longer reference the activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    ivCopyLinkView.setOnClickListener(null);
    ivCopyLinkView = null;
    ivShareWxView.setOnClickListener(null);
    ivShareWxView = null;
    ivShareWXCircleView.setOnClickListener(null);
    ivShareWXCircleView = null;
  }
}
