/*
 * Binds the activity_share_gongzhonghao layout, a screen centred on a WebView with share icons, a
 * title and a back icon. inflate creates the view tree and hands it to bind. bind finds eight
 * views by id in a fixed order and either wraps them with the LinearLayout root or throws a
 * NullPointerException naming the first id it could not find. All fields are final and set once in
 * the private constructor, so bind is the only way to build a binding.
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

public final class ActivityShareGongzhonghaoBinding implements ViewBinding {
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

  /**
   * webView is the WebView type from the imported com.tencent.smtt.sdk package rather than
   * android.webkit.WebView, so callers must use that library's API on it.
   */
  @NonNull
  public final WebView webView;

  private ActivityShareGongzhonghaoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityShareGongzhonghaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from its layout_ attributes until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareGongzhonghaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_gongzhonghao, parent, false);
    // Attaching is done by hand after inflating with false, so the returned binding's root is the
    // layout's own root; attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareGongzhonghaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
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
      // DrawableTextView comes from an imported widget library, and the lookup's type is inferred
      // from this declaration, so the layout must use that class, or a subclass of it, for
      // tvShare.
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
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups returned non-null, which is what lets every
      // field carry @NonNull.
      return new ActivityShareGongzhonghaoBinding((LinearLayout) rootView, leftButton, copyLinkIcon,
          shareCircleIcon, shareWxIcon, parentLayout, shareText, titleText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
