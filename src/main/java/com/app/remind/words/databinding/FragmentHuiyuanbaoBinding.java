/*
 * Gives typed access to the fragment_huiyuanbao layout: a LinearLayout root holding a
 * FullWidthAutoImageView, an ImageView, a SlidingTabLayout and a ViewPager. The inflate overloads
 * create the view tree and pass its root to bind. bind looks up the four children by ID in a fixed
 * order and builds the instance through the private constructor. A single missing child stops the
 * lookup and raises an exception naming that ID, so a returned binding has all four views.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.words.R;
import com.valrivio.library.widget.FullWidthAutoImageView;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentHuiyuanbaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FullWidthAutoImageView ivBanner;

  @NonNull
  public final ImageView ivVipCard;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHuiyuanbaoBinding(@NonNull LinearLayout rootView,
      @NonNull FullWidthAutoImageView ivBanner, @NonNull ImageView ivVipCard,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivVipCard = ivVipCard;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuiyuanbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuiyuanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent afterwards only when attachToParent is
    // true, so inflate returns the layout root rather than parent. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_huiyuanbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuiyuanbaoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBanner;
      FullWidthAutoImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivVipCard;
      ImageView ivVipCard = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCard == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHuiyuanbaoBinding((LinearLayout) rootView, ivBanner, ivVipCard, tabLayout,
          viewPager);
    }
    // Converts the ID left in id by the failed lookup into its resource name. For example, if
    // ivBanner and ivVipCard were found but the tab layout was not, the message names tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
