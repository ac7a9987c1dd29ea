/*
 * Binds withdrawal_dialog, a RelativeLayout root with a close ImageView and a save_community_code
 * TextView. inflate builds the tree and calls bind. bind needs both close_withdrawal_window and
 * save_community_code to be present and otherwise throws a NullPointerException naming the first
 * one missing.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class WithdrawalDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeWithdrawalIcon;

  @NonNull
  public final TextView saveCommunityCodeText;

  private WithdrawalDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeWithdrawalIcon, @NonNull TextView saveCommunityCodeText) {
    this.rootView = rootView;
    this.closeWithdrawalIcon = closeWithdrawalIcon;
    this.saveCommunityCodeText = saveCommunityCodeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the root being attached to it; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.withdrawal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters only for the error message: if both views are missing,
      // close_withdrawal_window is the one reported.
      id = R.id.close_withdrawal_window;
      ImageView closeWithdrawalIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeWithdrawalIcon == null) {
        break missingId;
      }

      id = R.id.save_community_code;
      TextView saveCommunityCodeText = ViewBindings.findChildViewById(rootView, id);
      if (saveCommunityCodeText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new WithdrawalDialogBinding((RelativeLayout) rootView, closeWithdrawalIcon,
          saveCommunityCodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
