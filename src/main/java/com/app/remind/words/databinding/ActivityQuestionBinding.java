/*
 * Holds typed references to the views of the activity_question layout, whose root is a ScrollView.
 * Callers get an instance through inflate, which builds the view tree and hands it to bind, or by
 * calling bind on a tree that is already inflated. bind looks up sixteen child views by id in a
 * fixed order and stops at the first one that is absent. The private constructor is the only place
 * the fields are set, so every instance holds the full set of non-null views.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.SwitchView;

public final class ActivityQuestionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a ScrollView; it is the
   * same object that bind received.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutUpdateTv;

  @NonNull
  public final TextView aboutVersionTv;

  @NonNull
  public final TextView accountLogoff;

  @NonNull
  public final TextView accountSecure;

  @NonNull
  public final TextView checkBlueTooth;

  @NonNull
  public final TextView contactCustomerService;

  /**
   * llAutoCharge is the only LinearLayout and svIndividuation the only SwitchView among the bound
   * views; every other public field is a TextView.
   */
  @NonNull
  public final LinearLayout llAutoCharge;

  @NonNull
  public final TextView mineOutTv;

  @NonNull
  public final TextView mineUserPrivateTv;

  @NonNull
  public final TextView mineUserProtocolTv;

  @NonNull
  public final TextView noDisturbingMode;

  @NonNull
  public final TextView personalized;

  @NonNull
  public final TextView reductionStatus;

  @NonNull
  public final TextView saveSdcardTv;

  @NonNull
  public final SwitchView svIndividuation;

  @NonNull
  public final TextView tvAutoChargeSwitch;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor itself does no checking.
   */
  private ActivityQuestionBinding(@NonNull ScrollView rootView, @NonNull TextView aboutUpdateTv,
      @NonNull TextView aboutVersionTv, @NonNull TextView accountLogoff,
      @NonNull TextView accountSecure, @NonNull TextView checkBlueTooth,
      @NonNull TextView contactCustomerService, @NonNull LinearLayout llAutoCharge,
      @NonNull TextView mineOutTv, @NonNull TextView mineUserPrivateTv,
      @NonNull TextView mineUserProtocolTv, @NonNull TextView noDisturbingMode,
      @NonNull TextView personalized, @NonNull TextView reductionStatus,
      @NonNull TextView saveSdcardTv, @NonNull SwitchView svIndividuation,
      @NonNull TextView tvAutoChargeSwitch) {
    this.rootView = rootView;
    this.aboutUpdateTv = aboutUpdateTv;
    this.aboutVersionTv = aboutVersionTv;
    this.accountLogoff = accountLogoff;
    this.accountSecure = accountSecure;
    this.checkBlueTooth = checkBlueTooth;
    this.contactCustomerService = contactCustomerService;
    this.llAutoCharge = llAutoCharge;
    this.mineOutTv = mineOutTv;
    this.mineUserPrivateTv = mineUserPrivateTv;
    this.mineUserProtocolTv = mineUserProtocolTv;
    this.noDisturbingMode = noDisturbingMode;
    this.personalized = personalized;
    this.reductionStatus = reductionStatus;
    this.saveSdcardTv = saveSdcardTv;
    this.svIndividuation = svIndividuation;
    this.tvAutoChargeSwitch = tvAutoChargeSwitch;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers need no cast to
   * use scroll-specific methods.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy or set it as the activity content.
   */
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params suited to
    // the parent's type without adding the view, so the addView below attaches it once with those
    // params.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order below, so when several views are absent only the first one in
   * this order is reported.
   */
  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a jump target: each failed lookup breaks out to the code after the
    // block, with id still holding the id that was not found.
    missingId: {
      // id is assigned before each search so that, at the moment a break happens, it names the
      // view being looked up.
      id = R.id.about_update_tv;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup, so a non-container root fails at this first
      // check.
      TextView aboutUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUpdateTv == null) {
        break missingId;
      }

      id = R.id.about_version_tv;
      TextView aboutVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersionTv == null) {
        break missingId;
      }

      id = R.id.account_logoff;
      TextView accountLogoff = ViewBindings.findChildViewById(rootView, id);
      if (accountLogoff == null) {
        break missingId;
      }

      id = R.id.account_secure;
      TextView accountSecure = ViewBindings.findChildViewById(rootView, id);
      if (accountSecure == null) {
        break missingId;
      }

      id = R.id.check_blue_tooth;
      TextView checkBlueTooth = ViewBindings.findChildViewById(rootView, id);
      if (checkBlueTooth == null) {
        break missingId;
      }

      id = R.id.contact_customer_service;
      TextView contactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerService == null) {
        break missingId;
      }

      id = R.id.llAutoCharge;
      LinearLayout llAutoCharge = ViewBindings.findChildViewById(rootView, id);
      if (llAutoCharge == null) {
        break missingId;
      }

      id = R.id.mine_out_tv;
      TextView mineOutTv = ViewBindings.findChildViewById(rootView, id);
      if (mineOutTv == null) {
        break missingId;
      }

      id = R.id.mine_user_private_tv;
      TextView mineUserPrivateTv = ViewBindings.findChildViewById(rootView, id);
      if (mineUserPrivateTv == null) {
        break missingId;
      }

      id = R.id.mine_user_protocol_tv;
      TextView mineUserProtocolTv = ViewBindings.findChildViewById(rootView, id);
      if (mineUserProtocolTv == null) {
        break missingId;
      }

      id = R.id.no_disturbing_mode;
      TextView noDisturbingMode = ViewBindings.findChildViewById(rootView, id);
      if (noDisturbingMode == null) {
        break missingId;
      }

      id = R.id.personalized;
      TextView personalized = ViewBindings.findChildViewById(rootView, id);
      if (personalized == null) {
        break missingId;
      }

      id = R.id.reduction_status;
      TextView reductionStatus = ViewBindings.findChildViewById(rootView, id);
      if (reductionStatus == null) {
        break missingId;
      }

      id = R.id.save_sdcard_tv;
      TextView saveSdcardTv = ViewBindings.findChildViewById(rootView, id);
      if (saveSdcardTv == null) {
        break missingId;
      }

      id = R.id.svIndividuation;
      SwitchView svIndividuation = ViewBindings.findChildViewById(rootView, id);
      if (svIndividuation == null) {
        break missingId;
      }

      id = R.id.tvAutoChargeSwitch;
      TextView tvAutoChargeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoChargeSwitch == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a ScrollView.
      return new ActivityQuestionBinding((ScrollView) rootView, aboutUpdateTv, aboutVersionTv,
          accountLogoff, accountSecure, checkBlueTooth, contactCustomerService, llAutoCharge,
          mineOutTv, mineUserPrivateTv, mineUserProtocolTv, noDisturbingMode, personalized,
          reductionStatus, saveSdcardTv, svIndividuation, tvAutoChargeSwitch);
    }
    // Reached only through a break. Example: if about_update_tv is found but about_version_tv is
    // not, id equals R.id.about_version_tv, and the message ends with that resource's full name in
    // package:id/about_version_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
