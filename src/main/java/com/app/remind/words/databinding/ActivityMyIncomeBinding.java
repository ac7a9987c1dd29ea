/*
 * Gives typed, final references to the views of the activity_my_income layout. Both inflate
 * overloads build the layout and pass its root to bind, which resolves the twelve required child
 * views by id, from cvCardCourse through tvYesterdayIncome. bind creates the binding only when
 * every one is found, and a single absent view makes it throw a NullPointerException naming that
 * view. The layout and this class must therefore keep the same set of ids and view classes. The
 * root is cast to LinearLayout and exposed through getRoot.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class ActivityMyIncomeBinding implements ViewBinding {
  /**
   * Not public like the child views; getRoot is the only way to reach it, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCardCourse;

  @NonNull
  public final CardView cvCardHuoDongBao;

  @NonNull
  public final CardView cvCardIncomeRecord;

  @NonNull
  public final ShapeLinearLayout llBeVip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeRelativeLayout rlCardAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCanBeWithdrawalAmount;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvWithdrawalNow;

  @NonNull
  public final TextView tvWithdrawalRecord;

  @NonNull
  public final TextView tvYesterdayIncome;

  /**
   * Private constructor whose only caller is bind, which passes it only views it has checked for
   * null.
   */
  private ActivityMyIncomeBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCardCourse,
      @NonNull CardView cvCardHuoDongBao, @NonNull CardView cvCardIncomeRecord,
      @NonNull ShapeLinearLayout llBeVip, @NonNull RecyclerView recyclerView,
      @NonNull ShapeRelativeLayout rlCardAmount, @NonNull TextView tvAmount,
      @NonNull TextView tvCanBeWithdrawalAmount, @NonNull TextView tvTotalIncome,
      @NonNull TextView tvWithdrawalNow, @NonNull TextView tvWithdrawalRecord,
      @NonNull TextView tvYesterdayIncome) {
    this.rootView = rootView;
    this.cvCardCourse = cvCardCourse;
    this.cvCardHuoDongBao = cvCardHuoDongBao;
    this.cvCardIncomeRecord = cvCardIncomeRecord;
    this.llBeVip = llBeVip;
    this.recyclerView = recyclerView;
    this.rlCardAmount = rlCardAmount;
    this.tvAmount = tvAmount;
    this.tvCanBeWithdrawalAmount = tvCanBeWithdrawalAmount;
    this.tvTotalIncome = tvTotalIncome;
    this.tvWithdrawalNow = tvWithdrawalNow;
    this.tvWithdrawalRecord = tvWithdrawalRecord;
    this.tvYesterdayIncome = tvYesterdayIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root, so its layout_ attributes are
    // ignored until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // returning the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_my_income, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing view throws only after the root is already
      // inside parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIncomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error text: with cvCardCourse present and both llBeVip and tvAmount
      // absent, the checks stop at llBeVip and only it is reported.
      id = R.id.cvCardCourse;
      CardView cvCardCourse = ViewBindings.findChildViewById(rootView, id);
      if (cvCardCourse == null) {
        break missingId;
      }

      id = R.id.cvCardHuoDongBao;
      CardView cvCardHuoDongBao = ViewBindings.findChildViewById(rootView, id);
      if (cvCardHuoDongBao == null) {
        break missingId;
      }

      id = R.id.cvCardIncomeRecord;
      CardView cvCardIncomeRecord = ViewBindings.findChildViewById(rootView, id);
      if (cvCardIncomeRecord == null) {
        break missingId;
      }

      id = R.id.llBeVip;
      // findChildViewById is generic, so the cast to ShapeLinearLayout happens on assignment; a
      // view with this id of another class throws ClassCastException, not the missing-view error.
      ShapeLinearLayout llBeVip = ViewBindings.findChildViewById(rootView, id);
      if (llBeVip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlCardAmount;
      ShapeRelativeLayout rlCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlCardAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCanBeWithdrawalAmount;
      TextView tvCanBeWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCanBeWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalNow;
      TextView tvWithdrawalNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalNow == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalRecord;
      TextView tvWithdrawalRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalRecord == null) {
        break missingId;
      }

      id = R.id.tvYesterdayIncome;
      TextView tvYesterdayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayIncome == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityMyIncomeBinding((LinearLayout) rootView, cvCardCourse, cvCardHuoDongBao,
          cvCardIncomeRecord, llBeVip, recyclerView, rlCardAmount, tvAmount,
          tvCanBeWithdrawalAmount, tvTotalIncome, tvWithdrawalNow, tvWithdrawalRecord,
          tvYesterdayIncome);
    }
    // Only reached by a break; getResourceName expands id to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
