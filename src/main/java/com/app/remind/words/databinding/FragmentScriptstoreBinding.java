/*
 * Gives typed access to the fragment_scriptstore layout, a LinearLayout root holding a search row,
 * a RelativeLayout, a SlidingTabLayout, a TextView and a ViewPager. The inflate overloads build
 * the layout and pass its root to bind. bind finds each child by id in field order and either
 * returns the binding or throws, naming the first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentScriptstoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llSearch;

  @NonNull
  public final RelativeLayout slCateButton;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  private FragmentScriptstoreBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llSearch, @NonNull RelativeLayout slCateButton,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvSearch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.slCateButton = slCateButton;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScriptstoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScriptstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params; attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.fragment_scriptstore, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScriptstoreBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its resource name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor, with id left on the
    // failing id.
    missingId: {
      id = R.id.llSearch;
      ShapeLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.slCateButton;
      RelativeLayout slCateButton = ViewBindings.findChildViewById(rootView, id);
      if (slCateButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new FragmentScriptstoreBinding((LinearLayout) rootView, llSearch, slCateButton,
          tabLayout, tvSearch, viewPager);
    }
    // Example: if tabLayout is missing, id is R.id.tabLayout and the message ends with
    // id/tabLayout, while tvSearch and viewPager are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
