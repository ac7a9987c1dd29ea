/*
 * Wraps the view tree of R.layout.fragment_oldvip in final, typed fields so callers reach its
 * views without repeated lookups. Either inflate overload builds the tree and passes its root to
 * bind. bind looks up all eighteen child views by ID in a fixed order and hands them, with the
 * root, to the private constructor. Nothing is reassigned afterwards, so one binding stays tied to
 * the single tree it was built from. If any lookup fails, no binding is made and bind throws
 * instead of returning null.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class FragmentOldvipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * inflated root to that class before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null by construction: bind reaches the constructor only after
   * each lookup has returned a view, so callers need no null checks.
   */
  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeRelativeLayout rlMonthlyPay;

  @NonNull
  public final TextView tvAgreeProtocol;

  @NonNull
  public final TextView tvBindDiscountCode;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvMemberTermination;

  /**
   * findChildViewById is generic, so the cast to ShapeTextView happens where bind assigns its
   * result. If the view at that ID in the layout is of another class, bind fails with a
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ShapeTextView tvMonthlyPayBuy;

  @NonNull
  public final TextView tvMonthlyPayDesc;

  @NonNull
  public final TextView tvMonthlyPaymentPrice;

  @NonNull
  public final MediumTextView tvMonthlyPaymentTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ShapeTextView tvPartnerVipBuy;

  @NonNull
  public final TextView tvPartnerVipName;

  @NonNull
  public final TextView tvPartnerVipPrice;

  @NonNull
  public final ShapeTextView tvPartnerVipReward;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * Private so that bind is the only way in; each instance therefore holds views found under the
   * root it also stores.
   */
  private FragmentOldvipBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView cvAvatar,
      @NonNull RecyclerView recyclerView, @NonNull ShapeRelativeLayout rlMonthlyPay,
      @NonNull TextView tvAgreeProtocol, @NonNull TextView tvBindDiscountCode,
      @NonNull TextView tvExpire, @NonNull TextView tvMemberTermination,
      @NonNull ShapeTextView tvMonthlyPayBuy, @NonNull TextView tvMonthlyPayDesc,
      @NonNull TextView tvMonthlyPaymentPrice, @NonNull MediumTextView tvMonthlyPaymentTitle,
      @NonNull TextView tvNickName, @NonNull ShapeTextView tvPartnerVipBuy,
      @NonNull TextView tvPartnerVipName, @NonNull TextView tvPartnerVipPrice,
      @NonNull ShapeTextView tvPartnerVipReward, @NonNull ShapeTextView tvPay,
      @NonNull TextView tvServiceAgreement) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.recyclerView = recyclerView;
    this.rlMonthlyPay = rlMonthlyPay;
    this.tvAgreeProtocol = tvAgreeProtocol;
    this.tvBindDiscountCode = tvBindDiscountCode;
    this.tvExpire = tvExpire;
    this.tvMemberTermination = tvMemberTermination;
    this.tvMonthlyPayBuy = tvMonthlyPayBuy;
    this.tvMonthlyPayDesc = tvMonthlyPayDesc;
    this.tvMonthlyPaymentPrice = tvMonthlyPaymentPrice;
    this.tvMonthlyPaymentTitle = tvMonthlyPaymentTitle;
    this.tvNickName = tvNickName;
    this.tvPartnerVipBuy = tvPartnerVipBuy;
    this.tvPartnerVipName = tvPartnerVipName;
    this.tvPartnerVipPrice = tvPartnerVipPrice;
    this.tvPartnerVipReward = tvPartnerVipReward;
    this.tvPay = tvPay;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent and leaves it unattached; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentOldvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOldvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved against it, while
    // attachToRoot stays false. With true, LayoutInflater would return the parent rather than the
    // inflated root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_oldvip, parent, false);
    // Passing true with a null parent throws a NullPointerException here, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOldvipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the ID that failed. For
      // example, with cvAvatar found but recyclerView absent, id equals R.id.recyclerView when the
      // block exits and later lookups are skipped.
      id = R.id.cvAvatar;
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlMonthlyPay;
      ShapeRelativeLayout rlMonthlyPay = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthlyPay == null) {
        break missingId;
      }

      id = R.id.tvAgreeProtocol;
      TextView tvAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.tvBindDiscountCode;
      TextView tvBindDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBindDiscountCode == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvMemberTermination;
      TextView tvMemberTermination = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTermination == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPayBuy;
      ShapeTextView tvMonthlyPayBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPayBuy == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPayDesc;
      TextView tvMonthlyPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPayDesc == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPaymentPrice;
      TextView tvMonthlyPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPaymentPrice == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPaymentTitle;
      MediumTextView tvMonthlyPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPartnerVipBuy;
      ShapeTextView tvPartnerVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerVipBuy == null) {
        break missingId;
      }

      id = R.id.tvPartnerVipName;
      TextView tvPartnerVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerVipName == null) {
        break missingId;
      }

      id = R.id.tvPartnerVipPrice;
      TextView tvPartnerVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerVipPrice == null) {
        break missingId;
      }

      id = R.id.tvPartnerVipReward;
      ShapeTextView tvPartnerVipReward = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerVipReward == null) {
        break missingId;
      }

      id = R.id.tvPay;
      ShapeTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvServiceAgreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      // The root is cast only once every lookup has succeeded; a root that is not a LinearLayout
      // still throws, but as a ClassCastException at this point.
      return new FragmentOldvipBinding((LinearLayout) rootView, cvAvatar, recyclerView, rlMonthlyPay,
          tvAgreeProtocol, tvBindDiscountCode, tvExpire, tvMemberTermination, tvMonthlyPayBuy,
          tvMonthlyPayDesc, tvMonthlyPaymentPrice, tvMonthlyPaymentTitle, tvNickName,
          tvPartnerVipBuy, tvPartnerVipName, tvPartnerVipPrice, tvPartnerVipReward, tvPay,
          tvServiceAgreement);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message; an ID
    // unknown to the resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view ends in this exception, which callers see when the
    // binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
