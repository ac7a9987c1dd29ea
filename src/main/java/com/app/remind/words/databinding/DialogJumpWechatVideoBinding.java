/*
 * Wraps the dialog_jump_wechat_video layout, exposing a cancel label and an image as typed fields
 * under a LinearLayout root. inflate and inflateAttach build the tree and pass it to bind, which
 * resolves both children or throws naming the first one missing. The fields are final, so a
 * binding stays tied to the one tree it was built from.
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

/**
 * A ViewBinding for the dialog layout file located at res/layout/dialog_jump_wechat_video.xml.
 */
public final class DialogJumpWechatVideoBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView jumpWechatVideoIv;

  private DialogJumpWechatVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull ImageView jumpWechatVideoIv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.jumpWechatVideoIv = jumpWechatVideoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJumpWechatVideoBinding bind(@NonNull View view) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // cancel_tv is checked before jump_wechat_video_iv; if both are absent, only cancel_tv is
    // reported, because the break stops further lookups.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(view, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.jump_wechat_video_iv;
      ImageView jumpWechatVideoIv = ViewBindings.findChildViewById(view, id);
      if (jumpWechatVideoIv == null) {
        break missingId;
      }

      // Field names come from the ids: cancel_tv maps to cancelTv and jump_wechat_video_iv maps to
      // jumpWechatVideoIv.
      return new DialogJumpWechatVideoBinding((LinearLayout) view, cancelTv, jumpWechatVideoIv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogJumpWechatVideoBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with parent but without attaching gives the root parent-based layout params;
    // attaching happens by hand below and fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_jump_wechat_video, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJumpWechatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttach(inflater, null, false);
  }
}
