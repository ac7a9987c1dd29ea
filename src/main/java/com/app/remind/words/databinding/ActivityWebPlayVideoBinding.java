/*
 * Binds the two views of the activity_web_play_video layout, a SeekBar and a WebView, under a
 * LinearLayout root. Both inflate overloads end in bind. bind either returns an object with both
 * fields set or throws, naming the first id it could not find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.tencent.smtt.sdk.WebView;

/**
 * 播放视频套层
 */
public final class ActivityWebPlayVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar webPlayVideoSeekBar;

  /**
   * This WebView comes from the imported com.tencent.smtt.sdk package, not android.webkit. The
   * view declared under web_play_video_xwv must be that class, or the lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final WebView webPlayVideoXwv;

  private ActivityWebPlayVideoBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar webPlayVideoSeekBar, @NonNull WebView webPlayVideoXwv) {
    this.rootView = rootView;
    this.webPlayVideoSeekBar = webPlayVideoSeekBar;
    this.webPlayVideoXwv = webPlayVideoXwv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind receives the layout root rather than
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_web_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPlayVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seek bar is looked up first, so if both views are absent the exception names
      // web_play_video_seek_bar.
      id = R.id.web_play_video_seek_bar;
      SeekBar webPlayVideoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (webPlayVideoSeekBar == null) {
        break missingId;
      }

      id = R.id.web_play_video_xwv;
      WebView webPlayVideoXwv = ViewBindings.findChildViewById(rootView, id);
      if (webPlayVideoXwv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new ActivityWebPlayVideoBinding((LinearLayout) rootView, webPlayVideoSeekBar,
          webPlayVideoXwv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
