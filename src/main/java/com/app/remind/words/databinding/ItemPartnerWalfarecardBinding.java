/*
 * Provides typed references to five child views of the item_partner_walfarecard layout, one of
 * them the LinearLayout llNick nested under the LinearLayout root. Callers either inflate the
 * layout, which then calls bind, or call bind on a view tree they already have. bind finds each
 * view by ID and fails fast with the name of the first one missing.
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

public final class ItemPartnerWalfarecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGrade;

  /**
   * A container inside the root rather than the root itself; the root is held privately and
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickName;

  private ItemPartnerWalfarecardBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivGrade,
      @NonNull LinearLayout llNick, @NonNull TextView tvDate, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGrade = ivGrade;
    this.llNick = llNick;
    this.tvDate = tvDate;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerWalfarecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerWalfarecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root. Attaching is done separately and
    // only when requested, and parent is then required to be non-null.
    View root = inflater.inflate(R.layout.item_partner_walfarecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerWalfarecardBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id tracks the lookup in progress, so a break leaves the missing view's ID; for example, if
    // ivAvatar and ivGrade are found but llNick is not, the exception names llNick.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivGrade;
      ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.llNick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached once all five views are found; the root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ItemPartnerWalfarecardBinding((LinearLayout) rootView, ivAvatar, ivGrade, llNick,
          tvDate, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
