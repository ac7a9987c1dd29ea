/*
 * Finds the video tutorial activity's title, video frame, cover, play button, web container,
 * scroll view and WebView by id and assigns them to its fields; unbind clears them again. The
 * activity's onActivityCreate relies on these fields being set before it runs, and any missing or
 * mistyped view fails at lookup time.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.tencent.smtt.sdk.WebView;

public class DouYinMutualFanVideoCourseActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; nulled by unbind to mark the binding cleared.
   */
  private DouYinMutualFanVideoCourseActivity target;

  @UiThread
  public DouYinMutualFanVideoCourseActivity_ViewBinding(DouYinMutualFanVideoCourseActivity target) {
    // Searches the window's decor view, which requires setContentView to have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DouYinMutualFanVideoCourseActivity_ViewBinding(DouYinMutualFanVideoCourseActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flVideoLayout = Utils.findRequiredViewAsType(source, R.id.flVideoLayout, "field 'flVideoLayout'", FrameLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.ivCoverPlayButton = Utils.findRequiredViewAsType(source, R.id.ivCoverPlayButton, "field 'ivCoverPlayButton'", ImageView.class);
    target.llWebContainer = Utils.findRequiredViewAsType(source, R.id.llWebContainer, "field 'llWebContainer'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The field gets the WebView class from the imported SDK, so the layout must declare that same
    // view class for the type check to pass.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DouYinMutualFanVideoCourseActivity target = this.target;
    // Calling unbind twice throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flVideoLayout = null;
    target.ivCover = null;
    target.ivCoverPlayButton = null;
    target.llWebContainer = null;
    target.scrollView = null;
    target.mWebView = null;
  }
}
