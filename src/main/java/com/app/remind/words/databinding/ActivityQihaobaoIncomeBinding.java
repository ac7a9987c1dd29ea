/*
 * Binds the activity_qihaobao_income layout's pager, sliding tab strip and two MediumTextView
 * labels to typed fields under a LinearLayout root. inflate passes the new tree to bind, which
 * resolves the four ids in order. If any id is absent, bind throws instead of returning, naming
 * the first missing one. Nothing here connects the tab strip to the pager; the caller must do
 * that.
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
import com.valrivio.library.widget.MediumTextView;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityQihaobaoIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The field is viewPager, but its id resource is named ViewPager with a capital V, and bind
   * looks it up by that name.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * SlidingTabLayout comes from the com.flyco.tablayout package, not from the platform widgets.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final MediumTextView tvLastMonth;

  @NonNull
  public final MediumTextView tvTotal;

  private ActivityQihaobaoIncomeBinding(@NonNull LinearLayout root, @NonNull ViewPager viewPager,
      @NonNull SlidingTabLayout tabLayout, @NonNull MediumTextView tvLastMonth,
      @NonNull MediumTextView tvTotal) {
    this.root = root;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.tvLastMonth = tvLastMonth;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityQihaobaoIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQihaobaoIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qihaobao_income, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQihaobaoIncomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvLastMonth;
      MediumTextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      MediumTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityQihaobaoIncomeBinding((LinearLayout) rootView, viewPager, tabLayout,
          tvLastMonth, tvTotal);
    }
    // Reports only the first missing id. For example, if both tabLayout and tvTotal are absent,
    // only tabLayout is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
