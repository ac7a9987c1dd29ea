/*
 * Connects ClipBoardLinkContentDialog to its layout. It looks up the two text views and the nine
 * clickable views, and routes every click to the dialog's onViewClicked, which tells them apart by
 * view id. unbind reverses this by clearing the dialog's view fields and every listener. It may
 * only run once.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class ClipBoardLinkContentDialog_ViewBinding implements Unbinder {
  /**
   * This stays non-null from construction until unbind, which uses null to detect a second call.
   */
  private ClipBoardLinkContentDialog target;

  /**
   * Each clickable view is kept only so that unbind can remove its listener later.
   */
  private View viewDistinct;

  private View viewWater;

  private View viewGrabVideo;

  private View viewScript;

  private View viewClose;

  private View viewDownloadOnce;

  private View viewAiWriteHot;

  private View viewXiaoHongShu;

  private View viewXiaoHongShuImage;

  /**
   * This form uses the dialog window's decor view as the search root. The layout must already be
   * in the window, or the required lookups below throw.
   */
  @UiThread
  public ClipBoardLinkContentDialog_ViewBinding(ClipBoardLinkContentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClipBoardLinkContentDialog_ViewBinding(final ClipBoardLinkContentDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is of another type. The
    // quoted text names the field in that error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDistinct, "method 'onViewClicked'");
    viewDistinct = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has handled the first one, so a double tap does not launch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWater, "method 'onViewClicked'");
    viewWater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGrabVideo, "method 'onViewClicked'");
    viewGrabVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvScript, "method 'onViewClicked'");
    viewScript = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Close is routed through the same method, which handles it before the VIP check.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDownloadOnce, "method 'onViewClicked'");
    viewDownloadOnce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAiWriteHot, "method 'onViewClicked'");
    viewAiWriteHot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvXiaoHongShu, "method 'onViewClicked'");
    viewXiaoHongShu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvXiaoHongShuImage, "method 'onViewClicked'");
    viewXiaoHongShuImage = view;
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
    ClipBoardLinkContentDialog target = this.target;
    // target is set to null before anything is cleared, so a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvTitle = null;

    // Removing each listener drops the view's reference to the anonymous class that points back at
    // the dialog.
    viewDistinct.setOnClickListener(null);
    viewDistinct = null;
    viewWater.setOnClickListener(null);
    viewWater = null;
    viewGrabVideo.setOnClickListener(null);
    viewGrabVideo = null;
    viewScript.setOnClickListener(null);
    viewScript = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewDownloadOnce.setOnClickListener(null);
    viewDownloadOnce = null;
    viewAiWriteHot.setOnClickListener(null);
    viewAiWriteHot = null;
    viewXiaoHongShu.setOnClickListener(null);
    viewXiaoHongShu = null;
    viewXiaoHongShuImage.setOnClickListener(null);
    viewXiaoHongShuImage = null;
  }
}
