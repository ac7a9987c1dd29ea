/*
 * Binds the views of the fragment_teamscriptparent layout to typed final fields, so callers read
 * them without looking them up again. Both inflate methods build the view tree and pass its root
 * to bind. bind fetches eleven children by id, checks each for null in a fixed order, and builds
 * the holder only when all of them are found. Each bind call makes a fresh holder over the tree it
 * is given, and getRoot returns that tree's top view.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The constructor is private, so instances come only from bind, and every field is final and set
 * once.
 */
public final class FragmentTeamscriptparentBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, held as a RelativeLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBatchImport;

  @NonNull
  public final ImageView ivCreateTeam;

  @NonNull
  public final ImageView ivInviteMember;

  @NonNull
  public final ImageView ivTabLayoutAddition;

  @NonNull
  public final LinearLayout llHotTeam;

  @NonNull
  public final ShapeLinearLayout llSearch;

  @NonNull
  public final RecyclerView rvHotTeamHorizontal;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final DrawableTextView tvTotalCount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views bind has already checked, and does no lookup or null check of its own.
   */
  private FragmentTeamscriptparentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBatchImport,
      @NonNull ImageView ivCreateTeam, @NonNull ImageView ivInviteMember,
      @NonNull ImageView ivTabLayoutAddition, @NonNull LinearLayout llHotTeam,
      @NonNull ShapeLinearLayout llSearch, @NonNull RecyclerView rvHotTeamHorizontal,
      @NonNull SlidingTabLayout tabLayout, @NonNull DrawableTextView tvTotalCount,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBatchImport = ivBatchImport;
    this.ivCreateTeam = ivCreateTeam;
    this.ivInviteMember = ivInviteMember;
    this.ivTabLayoutAddition = ivTabLayoutAddition;
    this.llHotTeam = llHotTeam;
    this.llSearch = llSearch;
    this.rvHotTeamHorizontal = rvHotTeamHorizontal;
    this.tabLayout = tabLayout;
    this.tvTotalCount = tvTotalCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamscriptparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamscriptparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it. The root is added by hand only when asked, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_teamscriptparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamscriptparentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The first null breaks out with id still holding that view's id, and the views after it are
    // not looked up. For example, if ivCreateTeam is absent, appBarLayout and ivBatchImport
    // succeed, id is left as R.id.ivCreateTeam, and the exception names that id.
    missingId: {
      id = R.id.appBarLayout;
      // The generic result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException here instead of being reported as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivBatchImport;
      ImageView ivBatchImport = ViewBindings.findChildViewById(rootView, id);
      if (ivBatchImport == null) {
        break missingId;
      }

      id = R.id.ivCreateTeam;
      ImageView ivCreateTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateTeam == null) {
        break missingId;
      }

      id = R.id.ivInviteMember;
      ImageView ivInviteMember = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteMember == null) {
        break missingId;
      }

      id = R.id.ivTabLayoutAddition;
      ImageView ivTabLayoutAddition = ViewBindings.findChildViewById(rootView, id);
      if (ivTabLayoutAddition == null) {
        break missingId;
      }

      id = R.id.llHotTeam;
      LinearLayout llHotTeam = ViewBindings.findChildViewById(rootView, id);
      if (llHotTeam == null) {
        break missingId;
      }

      id = R.id.llSearch;
      ShapeLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rvHotTeamHorizontal;
      RecyclerView rvHotTeamHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvHotTeamHorizontal == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      DrawableTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout, or this cast throws ClassCastException
      // after every child has already been found.
      return new FragmentTeamscriptparentBinding((RelativeLayout) rootView, appBarLayout,
          ivBatchImport, ivCreateTeam, ivInviteMember, ivTabLayoutAddition, llHotTeam, llSearch,
          rvHotTeamHorizontal, tabLayout, tvTotalCount, viewPager);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form for the message, and throws Resources.NotFoundException if those resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
