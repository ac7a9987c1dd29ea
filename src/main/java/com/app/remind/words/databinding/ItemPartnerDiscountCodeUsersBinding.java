/*
 * Wraps the item_partner_discount_code_users layout, rooted in a RelativeLayout, with final
 * references to its six child views. inflate creates the view tree and hands it to bind, which
 * locates each child by ID. The binding is built only if every child exists; otherwise bind throws
 * an exception with the missing view's name. The lookup order in bind differs from the
 * constructor's parameter order: the view with ID tvCodeType is searched last but passed first as
 * codeType.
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
import com.valrivio.library.widget.CircleImageView;

public final class ItemPartnerDiscountCodeUsersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with ID tvCodeType, so this field's name does not follow its ID.
   */
  @NonNull
  public final TextView codeType;

  @NonNull
  public final CircleImageView itemPartnerCodeUserHead;

  @NonNull
  public final ImageView itemPartnerCodeUserIcon;

  @NonNull
  public final TextView itemPartnerCodeUserName;

  @NonNull
  public final TextView itemPartnerCodeUserTime;

  @NonNull
  public final TextView itemUsedCode;

  private ItemPartnerDiscountCodeUsersBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView codeType, @NonNull CircleImageView itemPartnerCodeUserHead,
      @NonNull ImageView itemPartnerCodeUserIcon, @NonNull TextView itemPartnerCodeUserName,
      @NonNull TextView itemPartnerCodeUserTime, @NonNull TextView itemUsedCode) {
    this.rootView = rootView;
    this.codeType = codeType;
    this.itemPartnerCodeUserHead = itemPartnerCodeUserHead;
    this.itemPartnerCodeUserIcon = itemPartnerCodeUserIcon;
    this.itemPartnerCodeUserName = itemPartnerCodeUserName;
    this.itemPartnerCodeUserTime = itemPartnerCodeUserTime;
    this.itemUsedCode = itemUsedCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerDiscountCodeUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerDiscountCodeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent from receiving the view here, so the call returns the inflated root.
    // The optional attach below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_partner_discount_code_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerDiscountCodeUsersBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Because id is updated before every lookup, a break leaves it naming the first view that was
    // not found. If all five item_ views exist but tvCodeType does not, the message names
    // tvCodeType.
    missingId: {
      id = R.id.item_partner_code_user_head;
      CircleImageView itemPartnerCodeUserHead = ViewBindings.findChildViewById(rootView, id);
      if (itemPartnerCodeUserHead == null) {
        break missingId;
      }

      id = R.id.item_partner_code_user_icon;
      ImageView itemPartnerCodeUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPartnerCodeUserIcon == null) {
        break missingId;
      }

      id = R.id.item_partner_code_user_name;
      TextView itemPartnerCodeUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemPartnerCodeUserName == null) {
        break missingId;
      }

      id = R.id.item_partner_code_user_time;
      TextView itemPartnerCodeUserTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPartnerCodeUserTime == null) {
        break missingId;
      }

      id = R.id.item_used_code;
      TextView itemUsedCode = ViewBindings.findChildViewById(rootView, id);
      if (itemUsedCode == null) {
        break missingId;
      }

      id = R.id.tvCodeType;
      TextView codeType = ViewBindings.findChildViewById(rootView, id);
      if (codeType == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which puts codeType first even though it was
      // found last; the cast assumes a RelativeLayout root.
      return new ItemPartnerDiscountCodeUsersBinding((RelativeLayout) rootView, codeType,
          itemPartnerCodeUserHead, itemPartnerCodeUserIcon, itemPartnerCodeUserName,
          itemPartnerCodeUserTime, itemUsedCode);
    }
    // Converts the failed ID to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
