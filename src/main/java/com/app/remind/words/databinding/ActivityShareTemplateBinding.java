/*
 * Binds the activity_share_template layout, whose ids and view types match those bound for the
 * share screen in ActivityShareGongzhonghaoBinding. Those views are a WebView, share and back
 * icons, a parent RelativeLayout and two text views. inflate builds the tree from this layout's
 * resource, and bind resolves the eight ids in order, stopping at the first absent one and
 * throwing a NullPointerException with its resource name. Because the two classes point at
 * different layout files, each layout must keep every one of these ids with matching view types.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.tencent.smtt.sdk.WebView;

/**
 * Instances are immutable, and only bind can create one, since the constructor is private.
 */
public final class ActivityShareTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ImageView copyLinkIcon;

  @NonNull
  public final ImageView shareCircleIcon;

  @NonNull
  public final ImageView shareWxIcon;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final DrawableTextView shareText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  private ActivityShareTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftButton, @NonNull ImageView copyLinkIcon,
      @NonNull ImageView shareCircleIcon, @NonNull ImageView shareWxIcon,
      @NonNull RelativeLayout parentLayout, @NonNull DrawableTextView shareText,
      @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.copyLinkIcon = copyLinkIcon;
    this.shareCircleIcon = shareCircleIcon;
    this.shareWxIcon = shareWxIcon;
    this.parentLayout = parentLayout;
    this.shareText = shareText;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root's layout_ attributes unapplied until the root
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource differs from the share screen's layout, but the same R.id values are looked up
    // below, so each id resolves within whichever tree was inflated.
    View root = inflater.inflate(R.layout.activity_share_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first null, so when several ids are absent, only the earliest in this
      // order, starting with btn_left, appears in the exception.
      id = R.id.btn_left;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.ivCopyLink;
      ImageView copyLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkIcon == null) {
        break missingId;
      }

      id = R.id.ivShareWXCircle;
      ImageView shareCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareCircleIcon == null) {
        break missingId;
      }

      id = R.id.ivShareWx;
      ImageView shareWxIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareWxIcon == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tvShare;
      // DrawableTextView comes from com.valrivio.library. A plain TextView with id tvShare would fail
      // the implicit cast with ClassCastException.
      DrawableTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView type is the one imported from the SDK package, not android.webkit.WebView, so
      // the layout's element must be that class for the inferred cast to succeed.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityShareTemplateBinding((LinearLayout) rootView, leftButton, copyLinkIcon,
          shareCircleIcon, shareWxIcon, parentLayout, shareText, titleText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
