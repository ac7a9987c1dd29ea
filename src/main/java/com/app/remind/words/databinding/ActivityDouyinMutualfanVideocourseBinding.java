/*
 * Binds a video course layout to typed fields. inflate builds the tree from
 * R.layout.activity_douyin_mutualfan_videocourse and hands the root to bind. bind looks up a
 * FrameLayout for video, a cover image, a cover play button, a ShapeLinearLayout, a
 * NestedScrollView and a com.tencent.smtt.sdk WebView. It then passes them to the private
 * constructor. The object holds references only; no view is configured here. A missing id makes
 * bind throw a NullPointerException.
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

public final class ActivityDouyinMutualfanVideocourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView coverPlayButton;

  @NonNull
  public final ShapeLinearLayout webContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WebView webView;

  /**
   * Only bind creates instances, and only after every lookup has returned a view.
   */
  private ActivityDouyinMutualfanVideocourseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout videoLayout, @NonNull ImageView coverImage,
      @NonNull ImageView coverPlayButton, @NonNull ShapeLinearLayout webContainer,
      @NonNull NestedScrollView scrollView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.videoLayout = videoLayout;
    this.coverImage = coverImage;
    this.coverPlayButton = coverPlayButton;
    this.webContainer = webContainer;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDouyinMutualfanVideocourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDouyinMutualfanVideocourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies LayoutParams here, but attachment happens only through addView
    // below. That call throws a NullPointerException if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.activity_douyin_mutualfan_videocourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDouyinMutualfanVideocourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.flVideoLayout;
      // The lookup searches the whole subtree under rootView. Views nested inside the scroll view
      // or the container are still found, but rootView itself is never matched.
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivCoverPlayButton;
      ImageView coverPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayButton == null) {
        break missingId;
      }

      id = R.id.llWebContainer;
      ShapeLinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The view under scrollView must be a NestedScrollView. A plain ScrollView throws
      // ClassCastException on this assignment.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.webView;
      // The cast targets com.tencent.smtt.sdk.WebView, not android.webkit.WebView. A platform
      // WebView under this id throws ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new ActivityDouyinMutualfanVideocourseBinding((LinearLayout) rootView, videoLayout,
          coverImage, coverPlayButton, webContainer, scrollView, webView);
    }
    // The message names the first missing id in lookup order, from flVideoLayout through webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
