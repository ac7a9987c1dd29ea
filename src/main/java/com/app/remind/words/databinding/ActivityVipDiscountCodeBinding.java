/*
 * Binds the activity_vip_discount_code layout, rooted at a LinearLayout, to a holder for six
 * views, among them a TabLayout and a ViewPager. inflate builds the view tree and passes its root
 * to bind. bind checks the six ids in a fixed order and throws NullPointerException naming the
 * first id without a view. The holder only stores references; nothing here connects the TabLayout
 * to the ViewPager or fills either.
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
import com.google.android.material.tabs.TabLayout;

public final class ActivityVipDiscountCodeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts its argument to LinearLayout, so
   * other root types fail with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final TabLayout discountCodeTabLayout;

  @NonNull
  public final ViewPager discountCodeViewPager;

  @NonNull
  public final ImageView partnerCodeExplainIcon;

  /**
   * partnerCodeExplainText comes from R.id.partner_code_explain_txt and titleText from
   * R.id.tv_title, so field and layout names do not match one to one.
   */
  @NonNull
  public final TextView partnerCodeExplainText;

  @NonNull
  public final TextView titleText;

  private ActivityVipDiscountCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnLeft, @NonNull TabLayout discountCodeTabLayout,
      @NonNull ViewPager discountCodeViewPager, @NonNull ImageView partnerCodeExplainIcon,
      @NonNull TextView partnerCodeExplainText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.discountCodeTabLayout = discountCodeTabLayout;
    this.discountCodeViewPager = discountCodeViewPager;
    this.partnerCodeExplainIcon = partnerCodeExplainIcon;
    this.partnerCodeExplainText = partnerCodeExplainText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the root layout params
    // from parent, while still letting the caller decide on attaching. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_discount_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipDiscountCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.discount_code_tablayout;
      TabLayout discountCodeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeTabLayout == null) {
        break missingId;
      }

      id = R.id.discount_code_viewpager;
      ViewPager discountCodeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeViewPager == null) {
        break missingId;
      }

      id = R.id.partner_code_explain_icon;
      ImageView partnerCodeExplainIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnerCodeExplainIcon == null) {
        break missingId;
      }

      id = R.id.partner_code_explain_txt;
      TextView partnerCodeExplainText = ViewBindings.findChildViewById(rootView, id);
      if (partnerCodeExplainText == null) {
        break missingId;
      }

      // Last of six lookups. Reaching here means the first five were found, so a missing tv_title
      // is the one reported.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityVipDiscountCodeBinding((LinearLayout) rootView, btnLeft,
          discountCodeTabLayout, discountCodeViewPager, partnerCodeExplainIcon,
          partnerCodeExplainText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
