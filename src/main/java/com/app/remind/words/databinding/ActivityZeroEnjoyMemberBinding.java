/*
 * Binds R.layout.activity_zero_enjoy_member, a LinearLayout root with a SeekBar, an
 * android.webkit.WebView and two TextViews, to typed final fields. inflate builds the tree and
 * hands it to bind, which checks the four IDs in order and builds the binding only when all exist;
 * the first missing one is reported by name in a NullPointerException.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityZeroEnjoyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SeekBar enjoySeekBar;

  /**
   * A platform WebView, unlike the X5WebView held by the web view screen binding, so code using
   * this field works with the android.webkit API.
   */
  @NonNull
  public final WebView enjoyWebView;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView zeroText;

  private ActivityZeroEnjoyMemberBinding(@NonNull LinearLayout root, @NonNull SeekBar enjoySeekBar,
      @NonNull WebView enjoyWebView, @NonNull TextView shareText, @NonNull TextView zeroText) {
    this.root = root;
    this.enjoySeekBar = enjoySeekBar;
    this.enjoyWebView = enjoyWebView;
    this.shareText = shareText;
    this.zeroText = zeroText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityZeroEnjoyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZeroEnjoyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked, and throws if attachToParent
    // is true with a null parent.
    View root = inflater.inflate(R.layout.activity_zero_enjoy_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZeroEnjoyMemberBinding bind(@NonNull View rootView) {
    int id;
    // If zero_enjoy_seek_bar and zero_enjoy_webview are found but zero_share_tv is not, the block
    // exits with id equal to R.id.zero_share_tv, zero_tv is never searched, and the exception
    // names zero_share_tv.
    missingId: {
      id = R.id.zero_enjoy_seek_bar;
      SeekBar enjoySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (enjoySeekBar == null) {
        break missingId;
      }

      id = R.id.zero_enjoy_webview;
      WebView enjoyWebView = ViewBindings.findChildViewById(rootView, id);
      if (enjoyWebView == null) {
        break missingId;
      }

      id = R.id.zero_share_tv;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.zero_tv;
      TextView zeroText = ViewBindings.findChildViewById(rootView, id);
      if (zeroText == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityZeroEnjoyMemberBinding((LinearLayout) rootView, enjoySeekBar, enjoyWebView,
          shareText, zeroText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
