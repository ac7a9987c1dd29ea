/*
 * Binds the views of the activity_copy_text_web layout into one object of typed, final references.
 * Both inflate overloads inflate the layout and hand its root to bind. bind looks up fourteen
 * child views by id in a fixed order, turns the include_layout view into a nested
 * IncludeHeaderElement3Binding, and casts the root to ConstraintLayout. If a lookup returns null,
 * bind stops at that view and throws a NullPointerException naming its resource id. A returned
 * binding therefore always holds every view, with the root reached through getRoot and the
 * children through the public fields.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tencent.smtt.sdk.WebView;

/**
 * Instances come only from bind, because the constructor is private, and bind calls it only after
 * every lookup succeeded.
 */
public final class ActivityCopyTextWebBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. bind casts the inflated root to this type, so a
   * layout whose root is another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtLink;

  @NonNull
  public final ExtendedFloatingActionButton fabCheckAll;

  @NonNull
  public final ExtendedFloatingActionButton fabCopy;

  @NonNull
  public final ExtendedFloatingActionButton fabEdit;

  @NonNull
  public final ExtendedFloatingActionButton fabImage;

  @NonNull
  public final ExtendedFloatingActionButton fabReplyChat;

  /**
   * Holds a nested binding rather than a View: bind finds the include_layout view and passes it to
   * IncludeHeaderElement3Binding.bind, keeping only that result.
   */
  @NonNull
  public final IncludeHeaderElement3Binding includeLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout layoutCopyTip;

  @NonNull
  public final RelativeLayout layoutSearchView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCopyTip;

  @NonNull
  public final TextView tvHide;

  /**
   * Typed as the WebView from com.tencent.smtt.sdk, not android.webkit.WebView, so the layout must
   * declare that class under the id webView or bind fails with a ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private ActivityCopyTextWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtLink, @NonNull ExtendedFloatingActionButton fabCheckAll,
      @NonNull ExtendedFloatingActionButton fabCopy, @NonNull ExtendedFloatingActionButton fabEdit,
      @NonNull ExtendedFloatingActionButton fabImage,
      @NonNull ExtendedFloatingActionButton fabReplyChat,
      @NonNull IncludeHeaderElement3Binding includeLayout, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout layoutCopyTip, @NonNull RelativeLayout layoutSearchView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCopyTip, @NonNull TextView tvHide,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.edtLink = edtLink;
    this.fabCheckAll = fabCheckAll;
    this.fabCopy = fabCopy;
    this.fabEdit = fabEdit;
    this.fabImage = fabImage;
    this.fabReplyChat = fabReplyChat;
    this.includeLayout = includeLayout;
    this.ivSearch = ivSearch;
    this.layoutCopyTip = layoutCopyTip;
    this.layoutSearchView = layoutSearchView;
    this.progressBar = progressBar;
    this.tvCopyTip = tvCopyTip;
    this.tvHide = tvHide;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityCopyTextWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyTextWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment and attaches by hand afterwards, while parent still lets
    // the inflater build layout params for that container. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_copy_text_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, never parent, so getRoot returns the ConstraintLayout
    // whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCopyTextWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Labeled block: every failed lookup breaks out of it and skips the return, landing on the
    // throw with id still set to the missing view. Lookups stop at the first failure. For example,
    // if fabCopy is absent, edtLink and fabCheckAll are found, id becomes R.id.fabCopy, and the
    // later views are never searched.
    missingId: {
      id = R.id.edtLink;
      EditText edtLink = ViewBindings.findChildViewById(rootView, id);
      if (edtLink == null) {
        break missingId;
      }

      id = R.id.fabCheckAll;
      ExtendedFloatingActionButton fabCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (fabCheckAll == null) {
        break missingId;
      }

      id = R.id.fabCopy;
      ExtendedFloatingActionButton fabCopy = ViewBindings.findChildViewById(rootView, id);
      if (fabCopy == null) {
        break missingId;
      }

      id = R.id.fabEdit;
      ExtendedFloatingActionButton fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      id = R.id.fabImage;
      ExtendedFloatingActionButton fabImage = ViewBindings.findChildViewById(rootView, id);
      if (fabImage == null) {
        break missingId;
      }

      id = R.id.fabReplyChat;
      ExtendedFloatingActionButton fabReplyChat = ViewBindings.findChildViewById(rootView, id);
      if (fabReplyChat == null) {
        break missingId;
      }

      id = R.id.include_layout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The include is first checked as a plain View, then handed to the nested binding's bind.
      IncludeHeaderElement3Binding binding_includeLayout = IncludeHeaderElement3Binding.bind(includeLayout);

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutCopyTip;
      RelativeLayout layoutCopyTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyTip == null) {
        break missingId;
      }

      id = R.id.layout_search_view;
      RelativeLayout layoutSearchView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCopyTip;
      TextView tvCopyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTip == null) {
        break missingId;
      }

      id = R.id.tvHide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The arguments are positional and must
      // follow the constructor's parameter order.
      return new ActivityCopyTextWebBinding((ConstraintLayout) rootView, edtLink, fabCheckAll,
          fabCopy, fabEdit, fabImage, fabReplyChat, binding_includeLayout, ivSearch, layoutCopyTip,
          layoutSearchView, progressBar, tvCopyTip, tvHide, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
