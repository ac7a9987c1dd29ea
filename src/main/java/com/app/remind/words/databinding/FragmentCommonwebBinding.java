/*
 * Binds the fragment_commonweb layout: a RelativeLayout root containing a WebView and a View with
 * id statusBar. bind resolves both by id and throws on the first one absent; inflate builds the
 * tree and delegates to bind.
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

public final class FragmentCommonwebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This WebView is the com.tencent.smtt.sdk class, not android.webkit.WebView, so the layout must
   * declare that class for the typed lookup to succeed.
   */
  @NonNull
  public final WebView communityWebView;

  @NonNull
  public final View statusBar;

  private FragmentCommonwebBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentCommonwebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_commonweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonwebBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its resource id in `id`.
    int id;
    missingId: {
      // The snake_case id community_web_view feeds the camelCase field communityWebView.
      id = R.id.community_web_view;
      WebView communityWebView = ViewBindings.findChildViewById(rootView, id);
      if (communityWebView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // Any view type with this id is accepted; only its presence is checked.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      return new FragmentCommonwebBinding((RelativeLayout) rootView, communityWebView, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
