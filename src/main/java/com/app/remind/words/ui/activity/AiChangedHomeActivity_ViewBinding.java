/*
 * Binds an activity's views from a view tree into its fields, wires one click handler, and undoes
 * both on request. The one-argument constructor uses the window's decor view as the root and
 * delegates to the two-argument one. That constructor looks up five required views by id and casts
 * each to its field type. The search icon gets a debouncing click listener that forwards to the
 * activity's onViewClicked. The icon is also kept here so unbind can later detach that listener.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.webview.WebProgressView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class AiChangedHomeActivity_ViewBinding implements Unbinder {
  private AiChangedHomeActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor set.
   */
  private View viewIvSearch;

  @UiThread
  public AiChangedHomeActivity_ViewBinding(AiChangedHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiChangedHomeActivity_ViewBinding(final AiChangedHomeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtLink = Utils.findRequiredViewAsType(source, R.id.edtLink, "field 'edtLink'", EditText.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mainWebView, "field 'mWebView'", WebView.class);
    target.webProgressView = Utils.findRequiredViewAsType(source, R.id.webViewProgressVIew, "field 'webProgressView'", WebProgressView.class);
    target.tvWenAnGaiXie = Utils.findRequiredViewAsType(source, R.id.tvWenAnGaiXie, "field 'tvWenAnGaiXie'", ShapeTextView.class);
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onViewClicked'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AiChangedHomeActivity target = this.target;
    // unbind clears the target before anything else, so a second call finds it null and throws;
    // the bindings can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtLink = null;
    target.mWebView = null;
    target.webProgressView = null;
    target.tvWenAnGaiXie = null;

    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
