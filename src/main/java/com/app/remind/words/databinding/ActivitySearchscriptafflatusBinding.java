/*
 * Binds seven views under a LinearLayout root: a search EditText, an empty-state ImageView, a
 * LinearLayout wrapping a SpecTabLayout and a ViewPager, and two TextViews. The inflate overloads
 * only create the tree; bind resolves every id below the root, checks it and casts it. If any id
 * is absent, bind throws an exception naming the first such id instead of returning. A returned
 * instance always holds all seven views.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.words.R;
import com.app.remind.words.views.SpecTabLayout;

public final class ActivitySearchscriptafflatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView emptyImage;

  /**
   * Filled from R.id.llTabViewPager.
   */
  @NonNull
  public final LinearLayout tabViewPagerLayout;

  /**
   * A SpecTabLayout from this app's views package; the lookup casts the view under R.id.tabLayout
   * to it.
   */
  @NonNull
  public final SpecTabLayout tabLayout;

  @NonNull
  public final TextView resultTip;

  @NonNull
  public final TextView searchButton;

  /**
   * A ViewPager from androidx.viewpager, filled from R.id.viewPager, the last id bind checks.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; only bind constructs instances, after it has checked all seven views.
   */
  private ActivitySearchscriptafflatusBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchInput, @NonNull ImageView emptyImage,
      @NonNull LinearLayout tabViewPagerLayout, @NonNull SpecTabLayout tabLayout,
      @NonNull TextView resultTip, @NonNull TextView searchButton, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.emptyImage = emptyImage;
    this.tabViewPagerLayout = tabViewPagerLayout;
    this.tabLayout = tabLayout;
    this.resultTip = resultTip;
    this.searchButton = searchButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchscriptafflatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchscriptafflatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the root is returned unattached; it is added to parent below only on
    // request.
    View root = inflater.inflate(R.layout.activity_searchscriptafflatus, parent, false);
    // A null parent combined with a true flag fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchscriptafflatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.edtSearch;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.llTabViewPager;
      LinearLayout tabViewPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabViewPagerLayout == null) {
        break missingId;
      }

      // The cast to SpecTabLayout happens on assignment, so a view of another class under this id
      // throws ClassCastException instead of taking the missing-view path.
      id = R.id.tabLayout;
      SpecTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvResultTip;
      TextView resultTip = ViewBindings.findChildViewById(rootView, id);
      if (resultTip == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the root must be a LinearLayout for the cast.
      return new ActivitySearchscriptafflatusBinding((LinearLayout) rootView, searchInput,
          emptyImage, tabViewPagerLayout, tabLayout, resultTip, searchButton, viewPager);
    }
    // For example, if only viewPager is absent, the six earlier lookups succeed, the last one
    // breaks out, and the message names viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
