/*
 * Holds the inflated fragment_gongyingbao view tree: a RelativeLayout root, a WebView and a status
 * bar view. bind resolves both children and throws naming the first one missing, so a built
 * binding always has both fields set.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.tencent.smtt.sdk.WebView;

public final class FragmentGongyingbaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The WebView type comes from the imported com.tencent.smtt.sdk package, not android.webkit, so
   * its API is that SDK's.
   */
  @NonNull
  public final WebView communityWebView;

  @NonNull
  public final View statusBar;

  private FragmentGongyingbaoBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView communityWebView, @NonNull View statusBar) {
    this.rootView = rootView;
    this.communityWebView = communityWebView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGongyingbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGongyingbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false. Attaching, when asked, is done below by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gongyingbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGongyingbaoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it in the error.
    int id;
    missingId: {
      // The layout id is community_web_view while the field is communityWebView, and the error
      // message reports the id's resource name, not the field name.
      id = R.id.community_web_view;
      WebView communityWebView = ViewBindings.findChildViewById(rootView, id);
      if (communityWebView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      return new FragmentGongyingbaoBinding((RelativeLayout) rootView, communityWebView,
          statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
