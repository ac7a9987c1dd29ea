/*
 * Binds the activity_info layout, rooted in a LinearLayout, to seven typed view references.
 * inflate produces the root and passes it to bind. bind checks each child ID in turn and either
 * returns a fully populated binding or throws a NullPointerException naming the first ID it could
 * not find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView memberTip;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final RelativeLayout userIconLay;

  @NonNull
  public final TextView userName;

  /**
   * Private, so every instance comes from bind after all seven lookups have returned non-null
   * views.
   */
  private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull TextView memberTip, @NonNull TextView settingTv, @NonNull RelativeLayout title,
      @NonNull ImageView userIcon, @NonNull RelativeLayout userIconLay,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.back = back;
    this.memberTip = memberTip;
    this.settingTv = settingTv;
    this.title = title;
    this.userIcon = userIcon;
    this.userIconLay = userIconLay;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards so that bind receives the layout's own
    // root rather than the parent. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the labeled block knows which one
    // was missing.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.member_tip;
      TextView memberTip = ViewBindings.findChildViewById(rootView, id);
      if (memberTip == null) {
        break missingId;
      }

      id = R.id.setting_tv;
      TextView settingTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTv == null) {
        break missingId;
      }

      id = R.id.title;
      // The result is assigned to a RelativeLayout. A view under this ID whose class is outside
      // that hierarchy fails here with ClassCastException rather than with the missing-ID error.
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_icon_lay;
      RelativeLayout userIconLay = ViewBindings.findChildViewById(rootView, id);
      if (userIconLay == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ActivityInfoBinding((LinearLayout) rootView, back, memberTip, settingTv, title,
          userIcon, userIconLay, userName);
    }
    // Only reached when one of the seven lookups returned null; the message names that view's
    // resource rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
