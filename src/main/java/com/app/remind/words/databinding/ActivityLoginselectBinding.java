/*
 * Wraps the activity_loginselect layout: a CheckBox, an ImageView, a ShapeTextView, a
 * ShapeLinearLayout and a TextView under a RelativeLayout root. bind looks up the five children in
 * order and fails on the first missing id. The root is not looked up but cast, and it fills two
 * fields. Both inflate overloads end in bind, so the same checks apply to fresh trees and existing
 * ones.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityLoginselectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox loginCheckBox;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ShapeTextView phoneLoginButton;

  /**
   * contentLayout is the very same object as the private root, not a separate child, so any change
   * made through it affects the whole layout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ShapeLinearLayout wechatLoginLayout;

  @NonNull
  public final TextView protocolText;

  private ActivityLoginselectBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox loginCheckBox, @NonNull ImageView closeIcon,
      @NonNull ShapeTextView phoneLoginButton, @NonNull RelativeLayout contentLayout,
      @NonNull ShapeLinearLayout wechatLoginLayout, @NonNull TextView protocolText) {
    this.rootView = rootView;
    this.loginCheckBox = loginCheckBox;
    this.closeIcon = closeIcon;
    this.phoneLoginButton = phoneLoginButton;
    this.contentLayout = contentLayout;
    this.wechatLoginLayout = wechatLoginLayout;
    this.protocolText = protocolText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loginselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginselectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbLogin;
      CheckBox cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPhoneNumLogin;
      ShapeTextView ivPhoneNumLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneNumLogin == null) {
        break missingId;
      }

      // The root is cast here rather than found by id, because findChildViewById searches only the
      // root's children and can never return the root itself. The cast throws ClassCastException
      // for a root that is not a RelativeLayout, before the remaining lookups run.
      RelativeLayout rootId = (RelativeLayout) rootView;

      id = R.id.llWeChatLogin;
      ShapeLinearLayout llWeChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWeChatLogin == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // rootId is passed twice, once as the root and once as contentLayout, so getRoot() and
      // contentLayout return the same view.
      return new ActivityLoginselectBinding(rootId, cbLogin, ivClose, ivPhoneNumLogin, rootId,
          llWeChatLogin, tvProtocol);
    }
    // If the id has no resource name, getResourceName throws Resources.NotFoundException instead
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
