/*
 * Wraps the inflated activity_teammember layout in an object whose public final fields give typed,
 * direct access to its tab strip, pager and member-count text views. Callers either use an inflate
 * overload, which inflates the layout and passes its root to bind, or call bind on a view already
 * inflated from that layout. The constructor is private, so bind is the only way to build an
 * instance. bind throws NullPointerException naming the first absent id, so a built instance never
 * holds a null view.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Instances never change after construction; each field is set once from a view that bind found
 * under the root.
 */
public final class ActivityTeammemberBinding implements ViewBinding {
  /**
   * Root of the inflated layout: the same object handed to bind, cast to LinearLayout, and the
   * value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ShapeTextView tvAddCapacity;

  @NonNull
  public final ShapeTextView tvCheckCount;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMemberSurplusCount;

  @NonNull
  public final TextView tvMemberSurplusTime;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, and only after all seven child lookups have returned a view.
   */
  private ActivityTeammemberBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ShapeTextView tvAddCapacity,
      @NonNull ShapeTextView tvCheckCount, @NonNull TextView tvMemberCount,
      @NonNull TextView tvMemberSurplusCount, @NonNull TextView tvMemberSurplusTime,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvAddCapacity = tvAddCapacity;
    this.tvCheckCount = tvCheckCount;
    this.tvMemberCount = tvMemberCount;
    this.tvMemberSurplusCount = tvMemberSurplusCount;
    this.tvMemberSurplusTime = tvMemberSurplusTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeammemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeammemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, so bind
    // searches the layout's own tree. The parent is still passed so the root gets layout params
    // suited to it.
    View root = inflater.inflate(R.layout.activity_teammember, parent, false);
    // Attaching after inflation keeps root as the value bound. A true flag needs a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeammemberBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out of this labelled block before the
    // constructor is reached. If both tvCheckCount and viewPager were absent, only tvCheckCount
    // would be named.
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAddCapacity;
      ShapeTextView tvAddCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCapacity == null) {
        break missingId;
      }

      id = R.id.tvCheckCount;
      ShapeTextView tvCheckCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCount == null) {
        break missingId;
      }

      id = R.id.tvMemberCount;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tvMemberSurplusCount;
      TextView tvMemberSurplusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberSurplusCount == null) {
        break missingId;
      }

      id = R.id.tvMemberSurplusTime;
      TextView tvMemberSurplusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberSurplusTime == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityTeammemberBinding((LinearLayout) rootView, tabLayout, tvAddCapacity,
          tvCheckCount, tvMemberCount, tvMemberSurplusCount, tvMemberSurplusTime, viewPager);
    }
    // getResourceName returns the package:type/entry form, so a missing tab strip gives a message
    // ending in id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
