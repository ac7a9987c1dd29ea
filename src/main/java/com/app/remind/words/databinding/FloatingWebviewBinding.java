/*
 * Binds the floating_webview layout: a RelativeLayout root with a WebView and two ImageButtons,
 * closeButton and dragHandle. Both inflate overloads pass the inflated root to bind. bind requires
 * all three views below the root, checks them in the order close button, drag handle, web view,
 * and only then casts the root.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class FloatingWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Typed as ImageButton like closeButton; the binding itself attaches no listeners to either.
   */
  @NonNull
  public final ImageButton dragHandle;

  @NonNull
  public final WebView webView;

  private FloatingWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeButton,
      @NonNull ImageButton dragHandle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dragHandle = dragHandle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The WebView is created during this inflation, along with the other views in the layout.
    View root = inflater.inflate(R.layout.floating_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      // If the layout has closeButton but of a type that is not an ImageButton, this assignment
      // throws ClassCastException rather than reaching the missing-id path.
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      ImageButton dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.webView;
      // The last lookup; a missing webView is reported only when both buttons were found.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after all three views are found.
      return new FloatingWebviewBinding((RelativeLayout) rootView, closeButton, dragHandle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever of the three ids failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
