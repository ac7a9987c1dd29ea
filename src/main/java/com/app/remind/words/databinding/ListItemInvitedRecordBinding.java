/*
 * Maps the views of the list_item_invited_record layout onto typed fields: a circular head image,
 * a level image and four text views. inflate creates the row from the resource and passes its root
 * to bind. bind finds the six children in order and throws NullPointerException naming the first
 * absent id. A holder is built only when all six are present, and getRoot returns the LinearLayout
 * row.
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
import com.valrivio.library.widget.CircleImageView;

public final class ListItemInvitedRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircleImageView from a widget library; the lookup casts to this type, so the layout must use
   * it under civUserHead.
   */
  @NonNull
  public final CircleImageView userHeadImage;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final TextView bindTypeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView partnerPromoCodeText;

  /**
   * Reachable only from bind, which passes views already checked for null.
   */
  private ListItemInvitedRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView userHeadImage, @NonNull ImageView levelImage,
      @NonNull TextView bindTypeText, @NonNull TextView dateText, @NonNull TextView nickNameText,
      @NonNull TextView partnerPromoCodeText) {
    this.rootView = rootView;
    this.userHeadImage = userHeadImage;
    this.levelImage = levelImage;
    this.bindTypeText = bindTypeText;
    this.dateText = dateText;
    this.nickNameText = nickNameText;
    this.partnerPromoCodeText = partnerPromoCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInvitedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInvitedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; when attachToParent is true, addView is called on it,
    // so it must not be null.
    View root = inflater.inflate(R.layout.list_item_invited_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInvitedRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.civUserHead;
      // The search covers the descendants of rootView but not rootView itself.
      CircleImageView userHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.tvBindType;
      TextView bindTypeText = ViewBindings.findChildViewById(rootView, id);
      if (bindTypeText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.tvPartnerPromoCode;
      // Checked last, so its absence is reported only when the other five ids resolved.
      TextView partnerPromoCodeText = ViewBindings.findChildViewById(rootView, id);
      if (partnerPromoCodeText == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemInvitedRecordBinding((LinearLayout) rootView, userHeadImage, levelImage,
          bindTypeText, dateText, nickNameText, partnerPromoCodeText);
    }
    // For example, with tvDate and tvNickName both missing, the lookup breaks at tvDate, so the
    // message names tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
