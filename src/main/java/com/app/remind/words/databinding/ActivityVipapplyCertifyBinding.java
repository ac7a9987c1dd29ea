/*
 * Binds the activity_vipapply_certify layout, rooted at a LinearLayout, to a holder for thirteen
 * child views: a CircleImageView, several plain and shape layouts, and a group of TextViews and
 * ShapeTextViews. inflate builds the view tree and passes its root to bind. bind checks the
 * thirteen ids in a fixed order, so the first one with no view can be reported by resource name in
 * a NullPointerException. Only when all thirteen resolve does it call the private constructor. The
 * holder is immutable and refers to one tree, so each new inflation needs its own binding.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityVipapplyCertifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Typed ShapeRelativeLayout though its id is llCertifyResult. bind declares the type, and a view
   * of another class under that id throws ClassCastException.
   */
  @NonNull
  public final ShapeRelativeLayout certifyResultLayout;

  @NonNull
  public final ShapeLinearLayout inviteUserLayout;

  /**
   * Comes from R.id.rlMember but is declared ShapeLinearLayout, so the layout must use that class
   * for this id.
   */
  @NonNull
  public final ShapeLinearLayout memberLayout;

  /**
   * allowButton and rejectButton are ShapeTextViews from R.id.tvAllow and R.id.tvReject. The other
   * tv ids bind to plain TextViews.
   */
  @NonNull
  public final ShapeTextView allowButton;

  @NonNull
  public final TextView certifyStatus;

  @NonNull
  public final TextView copyWeiXin;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final ShapeTextView rejectButton;

  /**
   * Private, and called only from bind, which passes it views already checked to be non-null.
   */
  private ActivityVipapplyCertifyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull LinearLayout buttonLayout,
      @NonNull ShapeRelativeLayout certifyResultLayout,
      @NonNull ShapeLinearLayout inviteUserLayout, @NonNull ShapeLinearLayout memberLayout,
      @NonNull ShapeTextView allowButton, @NonNull TextView certifyStatus,
      @NonNull TextView copyWeiXin, @NonNull TextView inviteTitle, @NonNull TextView nickName,
      @NonNull TextView notice, @NonNull TextView phoneNumber, @NonNull ShapeTextView rejectButton) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.buttonLayout = buttonLayout;
    this.certifyResultLayout = certifyResultLayout;
    this.inviteUserLayout = inviteUserLayout;
    this.memberLayout = memberLayout;
    this.allowButton = allowButton;
    this.certifyStatus = certifyStatus;
    this.copyWeiXin = copyWeiXin;
    this.inviteTitle = inviteTitle;
    this.nickName = nickName;
    this.notice = notice;
    this.phoneNumber = phoneNumber;
    this.rejectButton = rejectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipapplyCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipapplyCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params for the root at this step. Adding it happens below, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vipapply_certify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipapplyCertifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvAvatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // buttonLayout is a plain LinearLayout, unlike the shape layouts looked up next.
      id = R.id.llButton;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.llCertifyResult;
      ShapeRelativeLayout certifyResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (certifyResultLayout == null) {
        break missingId;
      }

      id = R.id.llInviteUser;
      ShapeLinearLayout inviteUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserLayout == null) {
        break missingId;
      }

      id = R.id.rlMember;
      ShapeLinearLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.tvAllow;
      ShapeTextView allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.tvCertifyStatus;
      TextView certifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (certifyStatus == null) {
        break missingId;
      }

      id = R.id.tvCopyWeiXin;
      TextView copyWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (copyWeiXin == null) {
        break missingId;
      }

      id = R.id.tvInviteTitle;
      TextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.tvReject;
      ShapeTextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      // Cast last, after every lookup has passed. A root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ActivityVipapplyCertifyBinding((LinearLayout) rootView, avatar, buttonLayout,
          certifyResultLayout, inviteUserLayout, memberLayout, allowButton, certifyStatus,
          copyWeiXin, inviteTitle, nickName, notice, phoneNumber, rejectButton);
    }
    // For example, if the first eleven views exist but tvPhoneNumber does not, id is
    // R.id.tvPhoneNumber and the message names it, even though tvReject was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
