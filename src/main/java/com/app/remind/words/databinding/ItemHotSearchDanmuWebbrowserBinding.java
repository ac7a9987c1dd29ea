/*
 * Binds the item_hot_search_danmu_webbrowser layout, whose root is a WidgetTouchDispatchLayout, to
 * back and close images, a title, a CornersWebView and a WebProgressView. inflate builds the views
 * and passes the root to bind. bind casts the root first and then resolves the five children by
 * id. The root is stored twice, as rootView behind getRoot and as the public containerView, and
 * both refer to the same object.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.ui.webview.CornersWebView;
import com.app.remind.words.views.WidgetTouchDispatchLayout;
import com.valrivio.library.webview.WebProgressView;

public final class ItemHotSearchDanmuWebbrowserBinding implements ViewBinding {
  @NonNull
  private final WidgetTouchDispatchLayout rootView;

  /**
   * This is the same instance as the root. It has no lookup of its own and so can never be
   * reported missing.
   */
  @NonNull
  public final WidgetTouchDispatchLayout containerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CornersWebView webView;

  @NonNull
  public final WebProgressView wvProgress;

  private ItemHotSearchDanmuWebbrowserBinding(@NonNull WidgetTouchDispatchLayout rootView,
      @NonNull WidgetTouchDispatchLayout containerView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull CornersWebView webView,
      @NonNull WebProgressView wvProgress) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.webView = webView;
    this.wvProgress = wvProgress;
  }

  @Override
  @NonNull
  public WidgetTouchDispatchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchDanmuWebbrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchDanmuWebbrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the layout root, while parent still
    // lends layout params. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_hot_search_danmu_webbrowser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchDanmuWebbrowserBinding bind(@NonNull View rootView) {
    // The root view doubles as the container view.
    WidgetTouchDispatchLayout containerView = (WidgetTouchDispatchLayout) rootView;
    // The cast above runs before any lookup, so a root of another type throws ClassCastException
    // before missing children are checked.
    int id;
    // Children are checked in the order ivBack, ivClose, tvTitle, webView, wvProgress. A layout
    // without webView exits at the fourth check and reports webView.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      CornersWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.wvProgress;
      WebProgressView wvProgress = ViewBindings.findChildViewById(rootView, id);
      if (wvProgress == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside containerView, so both fields hold the
      // same view.
      return new ItemHotSearchDanmuWebbrowserBinding((WidgetTouchDispatchLayout) rootView,
          containerView, ivBack, ivClose, tvTitle, webView, wvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
