/*
 * Gives typed access to the fourteen child views of the acitivty_musci_radar_success layout, whose
 * root is a LinearLayout. Callers either go through inflate, which builds the tree, or call bind
 * directly on an existing root. bind looks up each id in a fixed order and stops at the first one
 * it cannot find. Every public field is therefore non-null once an instance exists, and the
 * binding keeps no state beyond these references.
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

public final class AcitivtyMusciRadarSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * lin_right and ll_right are separate ids, so linRight and llRight are two different
   * LinearLayouts, and changing one layout id affects only its own field.
   */
  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ImageView musciRadarSuccessCoverIv;

  @NonNull
  public final ImageView musciRadarSuccessPlayIv;

  @NonNull
  public final TextView musciRadarSuccessSingerTv;

  @NonNull
  public final TextView musciRadarSuccessSongTv;

  @NonNull
  public final Button musciRadarSuccessThiredBtn;

  /**
   * rightText, textRight and tvRight are bound to right_text, text_right and tv_right
   * respectively: three distinct TextViews that are easy to mix up when editing.
   */
  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor whose only caller is bind, which null-checks every argument before
   * reaching it.
   */
  private AcitivtyMusciRadarSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnLeft, @NonNull ImageView ivRight, @NonNull LinearLayout linRight,
      @NonNull LinearLayout llRight, @NonNull ImageView musciRadarSuccessCoverIv,
      @NonNull ImageView musciRadarSuccessPlayIv, @NonNull TextView musciRadarSuccessSingerTv,
      @NonNull TextView musciRadarSuccessSongTv, @NonNull Button musciRadarSuccessThiredBtn,
      @NonNull TextView rightText, @NonNull TextView textRight, @NonNull TextView tvCancel,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.ivRight = ivRight;
    this.linRight = linRight;
    this.llRight = llRight;
    this.musciRadarSuccessCoverIv = musciRadarSuccessCoverIv;
    this.musciRadarSuccessPlayIv = musciRadarSuccessPlayIv;
    this.musciRadarSuccessSingerTv = musciRadarSuccessSingerTv;
    this.musciRadarSuccessSongTv = musciRadarSuccessSongTv;
    this.musciRadarSuccessThiredBtn = musciRadarSuccessThiredBtn;
    this.rightText = rightText;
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
  public static AcitivtyMusciRadarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivtyMusciRadarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply layout params while the
    // returned view stays the layout's own root, which the LinearLayout cast in bind needs. The
    // explicit add below performs any attachment.
    View root = inflater.inflate(R.layout.acitivty_musci_radar_success, parent, false);
    // A true attachToParent with a null parent throws at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivtyMusciRadarSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in the order below, so when several views are absent only the earliest is
    // reported. For example, with both btn_left and tv_title missing, id still holds btn_left at
    // the break, and that name appears in the message.
    missingId: {
      id = R.id.btn_left;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type at this assignment, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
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

      id = R.id.musci_radar_success_cover_iv;
      ImageView musciRadarSuccessCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (musciRadarSuccessCoverIv == null) {
        break missingId;
      }

      id = R.id.musci_radar_success_play_iv;
      ImageView musciRadarSuccessPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (musciRadarSuccessPlayIv == null) {
        break missingId;
      }

      id = R.id.musci_radar_success_singer_tv;
      TextView musciRadarSuccessSingerTv = ViewBindings.findChildViewById(rootView, id);
      if (musciRadarSuccessSingerTv == null) {
        break missingId;
      }

      id = R.id.musci_radar_success_song_tv;
      TextView musciRadarSuccessSongTv = ViewBindings.findChildViewById(rootView, id);
      if (musciRadarSuccessSongTv == null) {
        break missingId;
      }

      id = R.id.musci_radar_success_thired_btn;
      Button musciRadarSuccessThiredBtn = ViewBindings.findChildViewById(rootView, id);
      if (musciRadarSuccessThiredBtn == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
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

      // The cast requires the root given to bind to be a LinearLayout, so any other root throws
      // ClassCastException here even after all fourteen lookups succeed.
      return new AcitivtyMusciRadarSuccessBinding((LinearLayout) rootView, btnLeft, ivRight,
          linRight, llRight, musciRadarSuccessCoverIv, musciRadarSuccessPlayIv,
          musciRadarSuccessSingerTv, musciRadarSuccessSongTv, musciRadarSuccessThiredBtn, rightText,
          textRight, tvCancel, tvRight, tvTitle);
    }
    // getResourceName yields a package:type/entry string for the id of the last attempted lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
