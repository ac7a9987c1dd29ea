/*
 * Binds the activity_big_image layout: inflate builds the tree, and bind resolves its four
 * id-bearing views (two ImageViews, a TextView and a WebView) before the private constructor
 * stores them. Any absent id stops construction with a NullPointerException, so every public field
 * of a returned binding is non-null.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityBigImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bigImageIv;

  @NonNull
  public final ImageView bigImageLeftIv;

  @NonNull
  public final TextView bigImageTitleTv;

  @NonNull
  public final WebView bigImageWebview;

  private ActivityBigImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bigImageIv,
      @NonNull ImageView bigImageLeftIv, @NonNull TextView bigImageTitleTv,
      @NonNull WebView bigImageWebview) {
    this.rootView = rootView;
    this.bigImageIv = bigImageIv;
    this.bigImageLeftIv = bigImageLeftIv;
    this.bigImageTitleTv = bigImageTitleTv;
    this.bigImageWebview = bigImageWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams. Attaching happens separately below so
    // that the inflated root, not the parent, reaches bind. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImageBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first required view that is missing.
    int id;
    // Checks run big_image_iv, big_image_left_iv, big_image_title_tv, big_image_webview in that
    // order; if the first two were both missing, the message would name big_image_iv alone.
    missingId: {
      id = R.id.big_image_iv;
      ImageView bigImageIv = ViewBindings.findChildViewById(rootView, id);
      if (bigImageIv == null) {
        break missingId;
      }

      id = R.id.big_image_left_iv;
      ImageView bigImageLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (bigImageLeftIv == null) {
        break missingId;
      }

      id = R.id.big_image_title_tv;
      TextView bigImageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bigImageTitleTv == null) {
        break missingId;
      }

      id = R.id.big_image_webview;
      WebView bigImageWebview = ViewBindings.findChildViewById(rootView, id);
      if (bigImageWebview == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new ActivityBigImageBinding((RelativeLayout) rootView, bigImageIv, bigImageLeftIv,
          bigImageTitleTv, bigImageWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
