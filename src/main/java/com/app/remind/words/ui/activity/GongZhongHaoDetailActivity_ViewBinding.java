/*
 * Connects GongZhongHaoDetailActivity's view fields and its onViewClicked handler to views found
 * under a root view. The constructor looks up each id, assigns the fields, and attaches debouncing
 * click listeners to the copy and share views. unbind clears the fields and listeners and may be
 * called only once.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * Keeps the target activity and the two clickable views so that unbind can release them later.
 */
public class GongZhongHaoDetailActivity_ViewBinding implements Unbinder {
  private GongZhongHaoDetailActivity target;

  private View viewShareEarn;

  private View viewCopyContent;

  @UiThread
  public GongZhongHaoDetailActivity_ViewBinding(GongZhongHaoDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongZhongHaoDetailActivity_ViewBinding(final GongZhongHaoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type. The quoted text names the field
    // in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvContentTile = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvContentTile'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvContent'", TextView.class);
    // Clickable views are looked up and cast in two steps so the raw view can be kept for removing
    // its listener in unbind.
    view = Utils.findRequiredView(source, R.id.tvCopyContent, "field 'tvCopyContent' and method 'onViewClicked'");
    target.tvCopyContent = Utils.castView(view, R.id.tvCopyContent, "field 'tvCopyContent'", TextView.class);
    viewCopyContent = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap triggers at most one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvSignCount = Utils.findRequiredViewAsType(source, R.id.tvSignCount, "field 'tvSignCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvTaskMemberCount = Utils.findRequiredViewAsType(source, R.id.tvTaskMemberCount, "field 'tvTaskMemberCount'", TextView.class);
    target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.tvPublishDate, "field 'tvPublishDate'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvFenXiangYaoqiu = Utils.findRequiredViewAsType(source, R.id.tvFenXiangYaoqiu, "field 'tvFenXiangYaoqiu'", TextView.class);
    target.ivDouYinProtocol = Utils.findRequiredViewAsType(source, R.id.ivDouYinProtocol, "field 'ivDouYinProtocol'", ImageView.class);
    target.tvDouYinProtocol = Utils.findRequiredViewAsType(source, R.id.tvDouYinProtocol, "field 'tvDouYinProtocol'", TextView.class);
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.llProtocol, "field 'llProtocol'", ShapeLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvShareEarn, "field 'tvShareEarn' and method 'onViewClicked'");
    target.tvShareEarn = Utils.castView(view, R.id.tvShareEarn, "field 'tvShareEarn'", ShapeTextView.class);
    viewShareEarn = view;
    // Routes to the same onViewClicked method as the copy view, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GongZhongHaoDetailActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails through the check above.
    this.target = null;

    target.tvTitle = null;
    target.ivPic = null;
    target.tvContentTile = null;
    target.tvContent = null;
    target.tvCopyContent = null;
    target.progressBar = null;
    target.tvSignCount = null;
    target.tvPrice = null;
    target.tvTaskMemberCount = null;
    target.tvPublishDate = null;
    target.tvEndTime = null;
    target.tvFenXiangYaoqiu = null;
    target.ivDouYinProtocol = null;
    target.tvDouYinProtocol = null;
    target.llProtocol = null;
    target.tvShareEarn = null;

    // Removing the listeners drops their references to the activity held through the captured
    // target.
    viewCopyContent.setOnClickListener(null);
    viewCopyContent = null;
    viewShareEarn.setOnClickListener(null);
    viewShareEarn = null;
  }
}
