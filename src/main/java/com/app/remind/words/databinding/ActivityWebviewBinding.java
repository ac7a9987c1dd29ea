/*
 * Binds the five views of the activity_webview layout to typed fields under a LinearLayout root:
 * an ImageView, a RelativeLayout, a DrawableTextView, a TextView and a framework WebView. The
 * inflate overloads hand the fresh tree to bind. bind checks each id in turn and throws on the
 * first one it cannot find, so a returned object never holds a null view.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * DrawableTextView is a widget from the com.valrivio library, so the view with id tvShare must
   * be of that class or a subclass of it.
   */
  @NonNull
  public final DrawableTextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is android.webkit.WebView. ActivityWebPlayVideoBinding uses the WebView from another SDK,
   * so helper code shared between the two screens cannot assume one WebView type.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeft,
      @NonNull RelativeLayout rlParent, @NonNull DrawableTextView tvShare, @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.rlParent = rlParent;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view manually, so root stays the layout's own top view for
    // bind. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_left and tv_title are the same ids that ActivityWatermarkFfmpegBinding uses. Each
      // lookup is scoped to its own rootView, so the shared names do not interfere.
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tvShare;
      DrawableTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, btnLeft, rlParent, tvShare, tvTitle,
          webView);
    }
    // Reports only the first absent id in lookup order, so a layout lacking both tvShare and
    // webView is reported for tvShare alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
