/*
 * Gives typed access to the children of a layout whose root is a LinearLayout. bind looks up six
 * children, which include a FrameLayout, a NestedScrollView, a ShapeLinearLayout and the imported
 * WebView class. It builds the binding only when all six exist and otherwise throws with the name
 * of the first missing id. Both inflate overloads inflate the layout and then call bind.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.tencent.smtt.sdk.WebView;

public final class ActivityDouyinZhangfanVideocourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverPlayButton;

  @NonNull
  public final ShapeLinearLayout llWebContainer;

  /**
   * The NestedScrollView from androidx; it is looked up like the others, so it must carry this id
   * in the layout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the imported WebView class, not android.webkit.WebView, so the layout must declare that
   * class under this id or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, after each view has been found.
   */
  private ActivityDouyinZhangfanVideocourseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoLayout, @NonNull ImageView ivCover,
      @NonNull ImageView ivCoverPlayButton, @NonNull ShapeLinearLayout llWebContainer,
      @NonNull NestedScrollView scrollView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.flVideoLayout = flVideoLayout;
    this.ivCover = ivCover;
    this.ivCoverPlayButton = ivCoverPlayButton;
    this.llWebContainer = llWebContainer;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDouyinZhangfanVideocourseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDouyinZhangfanVideocourseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the inflated view; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_douyin_zhangfan_videocourse, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDouyinZhangfanVideocourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // After a break, id holds the lookup that failed. For example, if webView is the only missing
    // child, the first five lookups succeed and the message names R.id.webView.
    missingId: {
      id = R.id.flVideoLayout;
      FrameLayout flVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flVideoLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivCoverPlayButton;
      ImageView ivCoverPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPlayButton == null) {
        break missingId;
      }

      id = R.id.llWebContainer;
      ShapeLinearLayout llWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWebContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires that rootView be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDouyinZhangfanVideocourseBinding((LinearLayout) rootView, flVideoLayout,
          ivCover, ivCoverPlayButton, llWebContainer, scrollView, webView);
    }
    // Converts the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
