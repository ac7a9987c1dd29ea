/*
 * Maps the activity_cash_out layout to eight typed child views plus its LinearLayout root. The
 * static inflate methods produce the view tree and forward the root to bind, which looks up each
 * ID in a fixed order, stops at the first absent one and throws with its resource name. A returned
 * instance therefore always holds all eight views, and its final fields are never reassigned.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityCashOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several field names differ from their layout IDs: allButton is btn_cashout_all, explainButton
   * is btn_cashout_explain, leftCashOut is btn_left_cash_out, failureTips is cashout_failure_tips
   * and tipsLayout is cashout_tips; bind fixes this mapping.
   */
  @NonNull
  public final TextView allButton;

  @NonNull
  public final TextView explainButton;

  @NonNull
  public final ImageView leftCashOut;

  @NonNull
  public final TextView canWithdrawalMoney;

  @NonNull
  public final TextView failureTips;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView commitCashOut;

  /**
   * The binding stores only the EditText view; the amount the user types has to be read from it
   * through getText when needed.
   */
  @NonNull
  public final EditText inputMoney;

  private ActivityCashOutBinding(@NonNull LinearLayout rootView, @NonNull TextView allButton,
      @NonNull TextView explainButton, @NonNull ImageView leftCashOut,
      @NonNull TextView canWithdrawalMoney, @NonNull TextView failureTips,
      @NonNull LinearLayout tipsLayout, @NonNull TextView commitCashOut,
      @NonNull EditText inputMoney) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.explainButton = explainButton;
    this.leftCashOut = leftCashOut;
    this.canWithdrawalMoney = canWithdrawalMoney;
    this.failureTips = failureTips;
    this.tipsLayout = tipsLayout;
    this.commitCashOut = commitCashOut;
    this.inputMoney = inputMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashOutBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves its ID in id for the error message.
    int id;
    missingId: {
      // Eight lookups follow in this order; if, say, the first five are present and cashout_tips
      // is missing, the search stops at the sixth lookup, and id holds R.id.cashout_tips when
      // control leaves the block.
      id = R.id.btn_cashout_all;
      TextView allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.btn_cashout_explain;
      TextView explainButton = ViewBindings.findChildViewById(rootView, id);
      if (explainButton == null) {
        break missingId;
      }

      id = R.id.btn_left_cash_out;
      ImageView leftCashOut = ViewBindings.findChildViewById(rootView, id);
      if (leftCashOut == null) {
        break missingId;
      }

      id = R.id.can_withdrawal_money;
      TextView canWithdrawalMoney = ViewBindings.findChildViewById(rootView, id);
      if (canWithdrawalMoney == null) {
        break missingId;
      }

      id = R.id.cashout_failure_tips;
      TextView failureTips = ViewBindings.findChildViewById(rootView, id);
      if (failureTips == null) {
        break missingId;
      }

      id = R.id.cashout_tips;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.commit_cash_out;
      TextView commitCashOut = ViewBindings.findChildViewById(rootView, id);
      if (commitCashOut == null) {
        break missingId;
      }

      id = R.id.input_money;
      EditText inputMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputMoney == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; because five of them are
      // TextViews, swapping two of those would still compile but would store each view in the
      // wrong field.
      return new ActivityCashOutBinding((LinearLayout) rootView, allButton, explainButton,
          leftCashOut, canWithdrawalMoney, failureTips, tipsLayout, commitCashOut, inputMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
