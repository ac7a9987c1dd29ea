/*
 * Binds seven views of `HotScriptDetailActivity` and routes clicks on its share, download and copy
 * buttons to `onViewClicked`. Each of those three views is found, cast, stored in the activity and
 * also kept here, so `unbind` can detach its listener later. `unbind` nulls the activity's fields
 * and these references, and refuses a second call.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class HotScriptDetailActivity_ViewBinding implements Unbinder {
  private HotScriptDetailActivity target;

  /**
   * These three references exist only so that `unbind` can remove the click listeners after the
   * activity's fields are cleared.
   */
  private View shareView;
  private View downloadView;
  private View copyView;

  @UiThread
  public HotScriptDetailActivity_ViewBinding(HotScriptDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotScriptDetailActivity_ViewBinding(final HotScriptDetailActivity target, View source) {
    this.target = target;

    View view;
    // Finding and casting are separate steps here because the raw view is still needed afterwards
    // to attach the listener.
    view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", DrawableTextView.class);
    shareView = view;
    // ButterKnife's debouncing listener drops a click arriving before the previous one has been
    // re-enabled, so a rapid double tap calls `onViewClicked` once. `doClick` forwards the view so
    // the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use the single-step typed lookup, which throws on a missing or
    // mistyped view.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivCoverPlayButton = Utils.findRequiredViewAsType(source, R.id.ivCoverPlayButton, "field 'ivCoverPlayButton'", ImageView.class);
    target.flVideoLayout = Utils.findRequiredViewAsType(source, R.id.flVideoLayout, "field 'flVideoLayout'", FrameLayout.class);
    target.tvScriptContent = Utils.findRequiredViewAsType(source, R.id.tvScriptContent, "field 'tvScriptContent'", TextView.class);
    // The download button is wired like share: same target method, distinguished only by view id.
    view = Utils.findRequiredView(source, R.id.tvDownLoadVideo, "field 'tvDownLoadVideo' and method 'onViewClicked'");
    target.tvDownLoadVideo = Utils.castView(view, R.id.tvDownLoadVideo, "field 'tvDownLoadVideo'", ShapeTextView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The copy button follows the same pattern; all three clicks end in the one `onViewClicked`
    // switch.
    view = Utils.findRequiredView(source, R.id.tvCopyScript, "field 'tvCopyScript' and method 'onViewClicked'");
    target.tvCopyScript = Utils.castView(view, R.id.tvCopyScript, "field 'tvCopyScript'", ShapeTextView.class);
    copyView = view;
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
    HotScriptDetailActivity target = this.target;
    // Guards against a repeat call, since `target` is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShare = null;
    target.tvTitle = null;
    target.ivCoverPlayButton = null;
    target.flVideoLayout = null;
    target.tvScriptContent = null;
    target.tvDownLoadVideo = null;
    target.tvCopyScript = null;

    // Uses the saved references, because the activity's own fields were nulled just above.
    shareView.setOnClickListener(null);
    shareView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
