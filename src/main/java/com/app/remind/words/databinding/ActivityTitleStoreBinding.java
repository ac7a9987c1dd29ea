/*
 * Binds the title store screen, holding its search row, tab strip and `ScrollViewPager` from the
 * activity_title_store layout. Both `inflate` overloads pass the inflated tree to `bind`, which
 * requires all three views and throws a `NullPointerException` naming the first one it cannot
 * find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.util.ScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTitleStoreBinding implements ViewBinding {
  /**
   * Returned by `getRoot`; the three public fields are descendants of it, found in `bind`.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TabLayout titleTabs;

  @NonNull
  public final ScrollViewPager pager;

  private ActivityTitleStoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchLayout, @NonNull TabLayout titleTabs,
      @NonNull ScrollViewPager pager) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.titleTabs = titleTabs;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root to it happens in the next step,
    // and only when `attachToParent` is true.
    View root = inflater.inflate(R.layout.activity_title_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order is llSearch, tlTitles, vpPager. With tlTitles missing, `id` still holds
    // `R.id.tlTitles` at the break, and that name goes into the exception.
    missingId: {
      id = R.id.llSearch;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tlTitles;
      TabLayout titleTabs = ViewBindings.findChildViewById(rootView, id);
      if (titleTabs == null) {
        break missingId;
      }

      id = R.id.vpPager;
      ScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so the constructor never receives a null
      // view.
      return new ActivityTitleStoreBinding((LinearLayout) rootView, searchLayout, titleTabs, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
