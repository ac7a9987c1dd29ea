/*
 * Binds the dialog_pay_data layout. inflate creates the view tree, and bind resolves six required
 * children beneath a LinearLayout root: three LinearLayout sections, two text views and a close
 * image. The resulting object exposes them as final public fields and returns the root from
 * getRoot. Lookups run in a fixed order, and the first one that fails ends binding with a
 * NullPointerException carrying that view's resource name.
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

public final class DialogPayDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three section layouts are distinct fields of the same type; each is resolved only by its
   * own id.
   */
  @NonNull
  public final LinearLayout dialogPayActualCombatLayout;

  @NonNull
  public final LinearLayout dialogPayBeginnerLayout;

  @NonNull
  public final LinearLayout dialogPayPrimaryLayout;

  @NonNull
  public final TextView joinTeamInfoTv;

  @NonNull
  public final ImageView payDataCloseIv;

  @NonNull
  public final TextView payDataTv;

  private DialogPayDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogPayActualCombatLayout,
      @NonNull LinearLayout dialogPayBeginnerLayout,
      @NonNull LinearLayout dialogPayPrimaryLayout, @NonNull TextView joinTeamInfoTv,
      @NonNull ImageView payDataCloseIv, @NonNull TextView payDataTv) {
    this.rootView = rootView;
    this.dialogPayActualCombatLayout = dialogPayActualCombatLayout;
    this.dialogPayBeginnerLayout = dialogPayBeginnerLayout;
    this.dialogPayPrimaryLayout = dialogPayPrimaryLayout;
    this.joinTeamInfoTv = joinTeamInfoTv;
    this.payDataCloseIv = payDataCloseIv;
    this.payDataTv = payDataTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false instead of attachToParent keeps the return value the layout's own root; with
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_pay_data, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Six lookups run in field-declaration order. For example, if join_team_info_tv is missing,
    // the three section layouts are found first, then id becomes R.id.join_team_info_tv and the
    // break skips the remaining two lookups.
    missingId: {
      id = R.id.dialog_pay_actual_combat_layout;
      LinearLayout dialogPayActualCombatLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayActualCombatLayout == null) {
        break missingId;
      }

      id = R.id.dialog_pay_beginner_layout;
      LinearLayout dialogPayBeginnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayBeginnerLayout == null) {
        break missingId;
      }

      id = R.id.dialog_pay_primary_layout;
      LinearLayout dialogPayPrimaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayPrimaryLayout == null) {
        break missingId;
      }

      id = R.id.join_team_info_tv;
      TextView joinTeamInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (joinTeamInfoTv == null) {
        break missingId;
      }

      id = R.id.pay_data_close_iv;
      ImageView payDataCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (payDataCloseIv == null) {
        break missingId;
      }

      id = R.id.pay_data_tv;
      TextView payDataTv = ViewBindings.findChildViewById(rootView, id);
      if (payDataTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogPayDataBinding((LinearLayout) rootView, dialogPayActualCombatLayout,
          dialogPayBeginnerLayout, dialogPayPrimaryLayout, joinTeamInfoTv, payDataCloseIv,
          payDataTv);
    }
    // This line is reached only by a break, so id holds the failing lookup's id rather than the
    // last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
