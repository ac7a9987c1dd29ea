/*
 * Collects the views of the activity_newmyincome layout into final fields: a SlidingTabLayout,
 * four TextViews, a DrawableTextView and an UnScrollViewPager under a LinearLayout root. inflate
 * produces the tree and passes its root to bind. bind checks seven ids one after another and
 * constructs the object only once all are found; otherwise it throws, naming the first absent id.
 * The instance adds no behaviour of its own, so wiring tabLayout to viewPager or setting the texts
 * is up to the code holding it.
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

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.UnScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityNewmyincomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView canWithdrawAmountView;

  @NonNull
  public final TextView totalAmountView;

  @NonNull
  public final TextView totalWithdrawAmountView;

  @NonNull
  public final TextView waitCheckAmountView;

  @NonNull
  public final DrawableTextView withdrawButton;

  @NonNull
  public final UnScrollViewPager viewPager;

  /**
   * Private, so instances come only from bind, which supplies views it has already checked for
   * null.
   */
  private ActivityNewmyincomeBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView canWithdrawAmountView,
      @NonNull TextView totalAmountView, @NonNull TextView totalWithdrawAmountView,
      @NonNull TextView waitCheckAmountView, @NonNull DrawableTextView withdrawButton,
      @NonNull UnScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.canWithdrawAmountView = canWithdrawAmountView;
    this.totalAmountView = totalAmountView;
    this.totalWithdrawAmountView = totalWithdrawAmountView;
    this.waitCheckAmountView = waitCheckAmountView;
    this.withdrawButton = withdrawButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewmyincomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewmyincomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent for layout params but does not attach, so root is the layout's top
    // view. The explicit addView below then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_newmyincome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewmyincomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this fixed order, so with both tvTotalAmount and viewPager missing, the
      // error reports tvTotalAmount.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCanWithDrawAmount;
      TextView canWithdrawAmountView = ViewBindings.findChildViewById(rootView, id);
      if (canWithdrawAmountView == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView totalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountView == null) {
        break missingId;
      }

      id = R.id.tvTotalWithDrawAmount;
      TextView totalWithdrawAmountView = ViewBindings.findChildViewById(rootView, id);
      if (totalWithdrawAmountView == null) {
        break missingId;
      }

      id = R.id.tvWaitCheckAmount;
      TextView waitCheckAmountView = ViewBindings.findChildViewById(rootView, id);
      if (waitCheckAmountView == null) {
        break missingId;
      }

      id = R.id.tvWithDraw;
      DrawableTextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      UnScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; bind on any other root throws
      // ClassCastException here.
      return new ActivityNewmyincomeBinding((LinearLayout) rootView, tabLayout,
          canWithdrawAmountView, totalAmountView, totalWithdrawAmountView, waitCheckAmountView,
          withdrawButton, viewPager);
    }
    // id still holds the value of the failed lookup, because each step assigns it before
    // searching. getResourceName expands it to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
