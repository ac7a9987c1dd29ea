/*
 * Binds R.layout.activity_x5_webview: a ConstraintLayout root with a link EditText, a FrameLayout
 * container, a search icon and its RelativeLayout, an X5WebView, and an included header that gets
 * its own IncludeHeaderElement3Binding. inflate feeds the tree to bind, which resolves the six
 * children in order and constructs the binding only when every lookup succeeded, otherwise
 * throwing with the first missing ID's name.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.web.X5WebView;
import com.app.remind.words.R;

public final class ActivityX5WebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText linkEdit;

  @NonNull
  public final FrameLayout fullscreenContainer;

  /**
   * Nested binding built in bind from the view with ID include_layout, not from this layout's
   * root.
   */
  @NonNull
  public final IncludeHeaderElement3Binding headerBinding;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchViewLayout;

  @NonNull
  public final X5WebView webView;

  private ActivityX5WebviewBinding(@NonNull ConstraintLayout root, @NonNull EditText linkEdit,
      @NonNull FrameLayout fullscreenContainer,
      @NonNull IncludeHeaderElement3Binding headerBinding, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchViewLayout, @NonNull X5WebView webView) {
    this.root = root;
    this.linkEdit = linkEdit;
    this.fullscreenContainer = fullscreenContainer;
    this.headerBinding = headerBinding;
    this.searchIcon = searchIcon;
    this.searchViewLayout = searchViewLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityX5WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does it when asked, so bind always receives
    // the ConstraintLayout root.
    View root = inflater.inflate(R.layout.activity_x5_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5WebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtLink;
      EditText linkEdit = ViewBindings.findChildViewById(rootView, id);
      if (linkEdit == null) {
        break missingId;
      }

      id = R.id.fullscreenContainer;
      FrameLayout fullscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContainer == null) {
        break missingId;
      }

      // This method checks only that include_layout exists; its contents are handled by
      // IncludeHeaderElement3Binding.bind.
      id = R.id.include_layout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if ivSearch or a later view is missing, this header
      // binding is dropped along with the exception.
      IncludeHeaderElement3Binding headerBinding = IncludeHeaderElement3Binding.bind(includeLayout);

      id = R.id.ivSearch;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.layout_search_view;
      RelativeLayout searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }

      id = R.id.x5WebView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires the layout's top view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityX5WebviewBinding((ConstraintLayout) rootView, linkEdit, fullscreenContainer,
          headerBinding, searchIcon, searchViewLayout, webView);
    }
    // If edtLink and fullscreenContainer exist but include_layout does not, id equals
    // R.id.include_layout and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
