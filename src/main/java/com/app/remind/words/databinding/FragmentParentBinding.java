/*
 * Binds R.layout.fragment_parent, holding a MagicIndicator and a ViewPager as final fields beside
 * the LinearLayout root. inflate builds the tree, and bind looks up both IDs. bind constructs the
 * binding only when both are present, and otherwise throws a NullPointerException that names the
 * missing ID.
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
import androidx.viewpager.widget.ViewPager;

import com.app.remind.words.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator mainIndicator;

  @NonNull
  public final ViewPager mainViewPager;

  private FragmentParentBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator mainIndicator, @NonNull ViewPager mainViewPager) {
    this.rootView = rootView;
    this.mainIndicator = mainIndicator;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root itself, which bind needs.
    // Attaching is done by addView when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // main_indicator is looked up first, so if both views are missing the message names
      // main_indicator only.
      id = R.id.main_indicator;
      MagicIndicator mainIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainIndicator == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      ViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups; a root of another type throws
      // ClassCastException here.
      return new FragmentParentBinding((LinearLayout) rootView, mainIndicator, mainViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
