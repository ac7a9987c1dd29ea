/*
 * Binds five views under a LinearLayout root: a FrameLayout, a cancel TextView, a search EditText,
 * a search icon and a RelativeLayout. inflate only creates the root and optionally adds it to a
 * parent; bind then looks up each id in turn. An instance is built only if all five lookups
 * succeed, and otherwise the first missing id is thrown as a NullPointerException message.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivitySearchSalesTalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.container and typed as FrameLayout, so the view under that id must be a
   * FrameLayout or the lookup's cast fails.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Filled from R.id.select_search.
   */
  @NonNull
  public final RelativeLayout selectSearchLayout;

  /**
   * Private, so callers cannot build an instance that skips bind's checks.
   */
  private ActivitySearchSalesTalkBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView searchCancel,
      @NonNull EditText searchInput, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout selectSearchLayout) {
    this.rootView = rootView;
    this.container = container;
    this.searchCancel = searchCancel;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.selectSearchLayout = selectSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSalesTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSalesTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated root, not the parent, is what gets passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_search_sales_talk, parent, false);
    // Needs a non-null parent when true; the attach is done here so that bind still receives the
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSalesTalkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The search_* ids are checked in declaration order, so when several are missing the first
      // one found absent is the one reported.
      id = R.id.search_cancel;
      TextView searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.select_search;
      RelativeLayout selectSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectSearchLayout == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast fails if the layout's outermost element is not a
      // LinearLayout.
      return new ActivitySearchSalesTalkBinding((LinearLayout) rootView, container, searchCancel,
          searchInput, searchIcon, selectSearchLayout);
    }
    // The failed id is turned into its full resource name so the message identifies the view
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
