/*
 * Holds typed references to the views of the activity_income_record layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the resulting root to bind.
 * bind looks up ten child IDs in a fixed order and builds the binding only when all of them are
 * found. Otherwise it throws a NullPointerException naming the first missing ID. The constructor
 * is private, so bind is the only way an instance is created, and getRoot returns the root bind
 * was given.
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

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class ActivityIncomeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlNoData;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvYesterdayIncome;

  /**
   * Only stores references; its sole caller is bind, so every argument has already passed a null
   * check there.
   */
  private ActivityIncomeRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout llRight, @NonNull LinearLayout llRule,
      @NonNull IRecyclerView recyclerView, @NonNull LinearLayout rlNoData,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvTotalIncome,
      @NonNull TextView tvYesterdayIncome) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.ivRight = ivRight;
    this.llRight = llRight;
    this.llRule = llRule;
    this.recyclerView = recyclerView;
    this.rlNoData = rlNoData;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTotalIncome = tvTotalIncome;
    this.tvYesterdayIncome = tvYesterdayIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false because with true it would return the parent, and
    // bind would then search the wrong view. Adding the root by hand afterwards keeps the inflated
    // root as the value handed to bind. With attachToParent true, parent must not be null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_income_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeRecordBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after an early break it still holds the ID that failed. For
    // example, if btn_left and tv_title are both absent, btn_left is checked first and is the one
    // reported.
    int id;
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llRule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlNoData;
      LinearLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvYesterdayIncome;
      TextView tvYesterdayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayIncome == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException rather than with the missing-ID error.
      return new ActivityIncomeRecordBinding((LinearLayout) rootView, btnLeft, ivRight, llRight,
          llRule, recyclerView, rlNoData, tvRight, tvTitle, tvTotalIncome, tvYesterdayIncome);
    }
    // Reached only through break missingId; the integer ID is turned into its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
