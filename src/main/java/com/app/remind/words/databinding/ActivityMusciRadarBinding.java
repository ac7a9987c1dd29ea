/*
 * Gives typed, final references to the views of the activity_musci_radar layout, so an activity
 * can use them without looking each one up itself. Both inflate overloads create the layout and
 * pass its root to bind. bind finds the twelve required child views by id in a fixed order and
 * builds the binding only when all of them exist. Code that already holds an inflated root can
 * call bind directly. The root must be a LinearLayout, and since every field is final, one binding
 * describes one inflated view tree for its whole life.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.common.view.RippleImageView;

public final class ActivityMusciRadarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final TextView cmusicRadarClickTv;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final Button musciRadarBtn;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RippleImageView rippleImageView;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityMusciRadarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeft,
      @NonNull TextView cmusicRadarClickTv, @NonNull ImageView ivRight,
      @NonNull LinearLayout linRight, @NonNull LinearLayout llRight, @NonNull Button musciRadarBtn,
      @NonNull TextView rightText, @NonNull RippleImageView rippleImageView,
      @NonNull TextView textRight, @NonNull TextView tvCancel, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.cmusicRadarClickTv = cmusicRadarClickTv;
    this.ivRight = ivRight;
    this.linRight = linRight;
    this.llRight = llRight;
    this.musciRadarBtn = musciRadarBtn;
    this.rightText = rightText;
    this.rippleImageView = rippleImageView;
    this.textRight = textRight;
    this.tvCancel = tvCancel;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusciRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so
    // layout_ attributes on the root are dropped; use the three-argument form when the target
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusciRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root instead of parent,
    // while a non-null parent still lets the inflater give that root matching layout params.
    View root = inflater.inflate(R.layout.activity_musci_radar, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMusciRadarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first absent view: if both tv_cancel
      // and tv_title were missing, only tv_cancel would be named in the error.
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.cmusic_radar_click_tv;
      TextView cmusicRadarClickTv = ViewBindings.findChildViewById(rootView, id);
      if (cmusicRadarClickTv == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.musci_radar_btn;
      Button musciRadarBtn = ViewBindings.findChildViewById(rootView, id);
      if (musciRadarBtn == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.rippleImageView;
      // The lookup is generic, so a view with this id that is not a RippleImageView fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      RippleImageView rippleImageView = ViewBindings.findChildViewById(rootView, id);
      if (rippleImageView == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMusciRadarBinding((LinearLayout) rootView, btnLeft, cmusicRadarClickTv,
          ivRight, linRight, llRight, musciRadarBtn, rightText, rippleImageView, textRight,
          tvCancel, tvRight, tvTitle);
    }
    // Reached only by a break, with id still holding the failed lookup; getResourceName gives the
    // full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
