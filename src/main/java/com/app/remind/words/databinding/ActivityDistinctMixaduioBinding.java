/*
 * Binds a tabbed layout to typed fields. inflate builds the tree from
 * R.layout.activity_distinct_mixaduio and hands it to bind. bind looks up a back ImageView, a
 * SlidingTabLayout, a reset DrawableTextView, a title TextView and a ViewPager. The tab layout and
 * the pager are bound only as separate fields; whatever links them is not done here. Any missing
 * id makes bind throw a NullPointerException, so a returned binding never has a null field.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityDistinctMixaduioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final DrawableTextView resetText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller, and it passes views it has already checked.
   */
  private ActivityDistinctMixaduioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftButton, @NonNull SlidingTabLayout tabLayout,
      @NonNull DrawableTextView resetText, @NonNull TextView titleText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.tabLayout = tabLayout;
    this.resetText = resetText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistinctMixaduioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container LayoutParams until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistinctMixaduioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent has to be non-null, or addView throws a
    // NullPointerException. When parent is non-null, it only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_distinct_mixaduio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistinctMixaduioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The ids mix styles (btn_left, tv_title, tvReset) and differ from the field names. A layout
      // edit has to keep these exact ids, or bind reports them as missing.
      id = R.id.btn_left;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The view under tabLayout must be a SlidingTabLayout. Another tab widget throws
      // ClassCastException on this assignment.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvReset;
      DrawableTextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root has to be a LinearLayout for this cast to succeed.
      return new ActivityDistinctMixaduioBinding((LinearLayout) rootView, leftButton, tabLayout,
          resetText, titleText, viewPager);
    }
    // Reports only the first missing id in lookup order: btn_left, tabLayout, tvReset, tv_title,
    // viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
