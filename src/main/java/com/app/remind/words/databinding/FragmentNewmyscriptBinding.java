/*
 * Binds the fragment_newmyscript layout, a CoordinatorLayout holding an app bar, a hot-item area,
 * a tab layout and a ViewPager, to fourteen typed fields. Both inflate overloads produce the view
 * tree and pass it to bind. bind looks up the fourteen children one after another and, only if all
 * are found, passes them to the private constructor, so no field is ever null. The first lookup
 * that fails ends binding with an exception naming that id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.words.R;
import com.app.remind.words.views.SpecTabLayout;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentNewmyscriptBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShapeRelativeLayout llSearchScriptAfflatus;

  @NonNull
  public final LinearLayout llTopicData;

  /**
   * Filled from the view whose id is layout_hot_view, not layoutHotView.
   */
  @NonNull
  public final RelativeLayout layoutHotView;

  @NonNull
  public final RelativeLayout layoutViewPager;

  @NonNull
  public final ImageView ivHotArrow;

  @NonNull
  public final ImageView ivHotScriptFlag;

  @NonNull
  public final ImageView ivZhubo;

  /**
   * Filled from the view whose id is tab_main.
   */
  @NonNull
  public final SpecTabLayout tabMain;

  @NonNull
  public final DrawableTextView tvHotMore;

  @NonNull
  public final MediumTextView tvHotName;

  @NonNull
  public final RoundTextView tvHotTitle;

  @NonNull
  public final TextView tvHotTooltip;

  /**
   * Filled from the view whose id is view_pager_script.
   */
  @NonNull
  public final ViewPager viewPagerScript;

  /**
   * Parameters follow bind's lookup order, not field order. Three are ImageViews and two are
   * RelativeLayouts, so swapping two of the same type in the call from bind still compiles but
   * attaches each field to the wrong view.
   */
  private FragmentNewmyscriptBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivHotArrow,
      @NonNull ImageView ivHotScriptFlag, @NonNull ImageView ivZhubo,
      @NonNull RelativeLayout layoutHotView, @NonNull RelativeLayout layoutViewPager,
      @NonNull ShapeRelativeLayout llSearchScriptAfflatus, @NonNull LinearLayout llTopicData,
      @NonNull SpecTabLayout tabMain, @NonNull DrawableTextView tvHotMore,
      @NonNull MediumTextView tvHotName, @NonNull RoundTextView tvHotTitle,
      @NonNull TextView tvHotTooltip, @NonNull ViewPager viewPagerScript) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llSearchScriptAfflatus = llSearchScriptAfflatus;
    this.llTopicData = llTopicData;
    this.layoutHotView = layoutHotView;
    this.layoutViewPager = layoutViewPager;
    this.ivHotArrow = ivHotArrow;
    this.ivHotScriptFlag = ivHotScriptFlag;
    this.ivZhubo = ivZhubo;
    this.tabMain = tabMain;
    this.tvHotMore = tvHotMore;
    this.tvHotName = tvHotName;
    this.tvHotTitle = tvHotTitle;
    this.tvHotTooltip = tvHotTooltip;
    this.viewPagerScript = viewPagerScript;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewmyscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewmyscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; when attachToParent is
    // true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_newmyscript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewmyscriptBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The fourteen lookups run in sequence, and each null breaks out with id on the failing view.
    // For example, if tvHotName, the eleventh, is absent, the ten views found before it are
    // discarded and the message names tvHotName.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivHotArrow;
      ImageView ivHotArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHotArrow == null) {
        break missingId;
      }

      id = R.id.ivHotScriptFlag;
      ImageView ivHotScriptFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivHotScriptFlag == null) {
        break missingId;
      }

      id = R.id.ivZhubo;
      ImageView ivZhubo = ViewBindings.findChildViewById(rootView, id);
      if (ivZhubo == null) {
        break missingId;
      }

      // The id uses underscores while the field is camelCase; tab_main and view_pager_script below
      // follow the same pattern.
      id = R.id.layout_hot_view;
      RelativeLayout layoutHotView = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotView == null) {
        break missingId;
      }

      id = R.id.layoutViewPager;
      RelativeLayout layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      id = R.id.llSearchScriptAfflatus;
      // The result is assigned to ShapeRelativeLayout, so a view of another class with this id
      // throws ClassCastException instead of breaking out.
      ShapeRelativeLayout llSearchScriptAfflatus = ViewBindings.findChildViewById(rootView, id);
      if (llSearchScriptAfflatus == null) {
        break missingId;
      }

      id = R.id.llTopicData;
      LinearLayout llTopicData = ViewBindings.findChildViewById(rootView, id);
      if (llTopicData == null) {
        break missingId;
      }

      id = R.id.tab_main;
      SpecTabLayout tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.tvHotMore;
      DrawableTextView tvHotMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHotMore == null) {
        break missingId;
      }

      id = R.id.tvHotName;
      MediumTextView tvHotName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotName == null) {
        break missingId;
      }

      id = R.id.tvHotTitle;
      RoundTextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      id = R.id.tvHotTooltip;
      TextView tvHotTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTooltip == null) {
        break missingId;
      }

      id = R.id.view_pager_script;
      ViewPager viewPagerScript = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerScript == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root class throws ClassCastException here
      // even after all lookups succeed.
      return new FragmentNewmyscriptBinding((CoordinatorLayout) rootView, appBarLayout,
          ivHotArrow, ivHotScriptFlag, ivZhubo, layoutHotView, layoutViewPager,
          llSearchScriptAfflatus, llTopicData, tabMain, tvHotMore, tvHotName, tvHotTitle,
          tvHotTooltip, viewPagerScript);
    }
    // Reached only by a break; getResourceName turns the stored id into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
