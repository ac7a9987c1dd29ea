/*
 * Binds BaomingZhangFenTaskDetailActivity's fields to views in its layout and sends clicks on five
 * views to the activity's single onViewClicked handler. Most views go straight into activity
 * fields. The clickable ones are also held privately so their listeners can be removed later.
 * tvMore is the exception: it gets a listener but no activity field. unbind runs once: it nulls
 * the activity fields, then clears every listener through the held views.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeMediumTextView;

public class BaomingZhangFenTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind nulls it, and a later unbind call reads that null as "already cleared".
   */
  private BaomingZhangFenTaskDetailActivity target;

  /**
   * These references let unbind detach listeners after the activity's fields are gone. For tvMore
   * this is the only reference there is.
   */
  private View viewTvViewVideoCourse;

  private View viewIvDouYinProtocol;

  private View viewTvZhangFen;

  private View viewTvBaoming;

  private View viewTvMore;

  @UiThread
  public BaomingZhangFenTaskDetailActivity_ViewBinding(
      BaomingZhangFenTaskDetailActivity target) {
    // The lookup root is the decor view, so this constructor is only valid once the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaomingZhangFenTaskDetailActivity_ViewBinding(
      final BaomingZhangFenTaskDetailActivity target, View source) {
    this.target = target;

    View view;
    // btnLeft is bound as a field only. This binder attaches no click listener to it.
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tvCarTitle, "field 'tvCarTitle'", MediumTextView.class);
    target.tvZongShangJin = Utils.findRequiredViewAsType(source, R.id.tvZongShangJin, "field 'tvZongShangJin'", TextView.class);
    target.tvShangJin = Utils.findRequiredViewAsType(source, R.id.tvShangJin, "field 'tvShangJin'", TextView.class);
    target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.tvPublishDate, "field 'tvPublishDate'", TextView.class);
    target.tvBaoMingDate = Utils.findRequiredViewAsType(source, R.id.tvBaoMingDate, "field 'tvBaoMingDate'", TextView.class);
    target.tvBaoMingYaoqiu = Utils.findRequiredViewAsType(source, R.id.tvBaoMingYaoqiu, "field 'tvBaoMingYaoqiu'", TextView.class);
    // cvAvatar is requested as a plain ImageView, so any ImageView subclass in the layout passes
    // the cast.
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cvAvatar, "field 'cvAvatar'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvZhongYaoTixing = Utils.findRequiredViewAsType(source, R.id.tvZhongYaoTixing, "field 'tvZhongYaoTixing'", TextView.class);
    // If the id is missing, the thrown message names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.tvViewVideoCourse, "field 'tvViewVideoCourse' and method 'onViewClicked'");
    target.tvViewVideoCourse = Utils.castView(view, R.id.tvViewVideoCourse, "field 'tvViewVideoCourse'", TextView.class);
    viewTvViewVideoCourse = view;
    // Every clickable view shares onViewClicked, so that method must branch on the view id.
    // Debouncing drops a click that arrives before the previous one's re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rvAvatarList = Utils.findRequiredViewAsType(source, R.id.rvAvatarList, "field 'rvAvatarList'", RecyclerView.class);
    target.tvEllipsis = Utils.findRequiredViewAsType(source, R.id.tvEllipsis, "field 'tvEllipsis'", TextView.class);
    target.tvBaoMingStatus = Utils.findRequiredViewAsType(source, R.id.tvBaoMingStatus, "field 'tvBaoMingStatus'", TextView.class);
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
    // tvZhangFen and tvBaoming are both ShapeMediumTextView. A different view type for either id
    // in the layout makes castView throw.
    view = Utils.findRequiredView(source, R.id.tvZhangFen, "field 'tvZhangFen' and method 'onViewClicked'");
    target.tvZhangFen = Utils.castView(view, R.id.tvZhangFen, "field 'tvZhangFen'", ShapeMediumTextView.class);
    viewTvZhangFen = view;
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
    target.tvBottomLargeButton = Utils.findRequiredViewAsType(source, R.id.tvBottomLargeButton, "field 'tvBottomLargeButton'", TextView.class);
    // tvMore is bound only for its click. The description names just the method, and no activity
    // field receives this view.
    view = Utils.findRequiredView(source, R.id.tvMore, "method 'onViewClicked'");
    viewTvMore = view;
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
    BaomingZhangFenTaskDetailActivity target = this.target;
    // Calling unbind twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binder unbound even if a later step throws.
    this.target = null;

    // The activity gives up its view references, so its fields are null after this point.
    target.btnLeft = null;
    target.tvTitle = null;
    target.scrollView = null;
    target.tvCarTitle = null;
    target.tvZongShangJin = null;
    target.tvShangJin = null;
    target.tvPublishDate = null;
    target.tvBaoMingDate = null;
    target.tvBaoMingYaoqiu = null;
    target.cvAvatar = null;
    target.tvNickName = null;
    target.tvZhongYaoTixing = null;
    target.tvViewVideoCourse = null;
    target.tvProgress = null;
    target.progressBar = null;
    target.rvAvatarList = null;
    target.tvEllipsis = null;
    target.tvBaoMingStatus = null;
    target.ivDouYinProtocol = null;
    target.tvDouYinProtocol = null;
    target.llProtocol = null;
    target.tvZhangFen = null;
    target.tvBaoming = null;
    // tvMore has no activity field, which is why it is missing from this list.
    target.tvBottomLargeButton = null;

    // Removing each anonymous listener releases its captured reference to the activity. tvMore's
    // listener is cleared here too.
    viewTvViewVideoCourse.setOnClickListener(null);
    viewTvViewVideoCourse = null;
    viewIvDouYinProtocol.setOnClickListener(null);
    viewIvDouYinProtocol = null;
    viewTvZhangFen.setOnClickListener(null);
    viewTvZhangFen = null;
    viewTvBaoming.setOnClickListener(null);
    viewTvBaoming = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
  }
}
