/*
 * Holds the three TextView children of the dialog_wechat_public_des layout under its LinearLayout
 * root. inflate creates the tree and hands the root to bind. bind finds each TextView by id and
 * throws, naming the first one it cannot find.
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

public final class DialogWechatPublicDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * Bound to the id with the double underscore, dialog_wechat_public_des__tv, which is a different
   * id from the one behind publicDesTv.
   */
  @NonNull
  public final TextView publicDesTvAlt;

  @NonNull
  public final TextView publicDesTv;

  private DialogWechatPublicDesBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView publicDesTvAlt, @NonNull TextView publicDesTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.publicDesTvAlt = publicDesTvAlt;
    this.publicDesTv = publicDesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatPublicDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatPublicDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wechat_public_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatPublicDesBinding bind(@NonNull View rootView) {
    // Breaks to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      // The ids on this line and the next differ only by one underscore; each lookup must keep its
      // own id, or both fields could point at the same view or the wrong one.
      id = R.id.dialog_wechat_public_des__tv;
      TextView publicDesTvAlt = ViewBindings.findChildViewById(rootView, id);
      if (publicDesTvAlt == null) {
        break missingId;
      }

      id = R.id.dialog_wechat_public_des_tv;
      TextView publicDesTv = ViewBindings.findChildViewById(rootView, id);
      if (publicDesTv == null) {
        break missingId;
      }

      // Argument order follows the constructor: cancelTv, then publicDesTvAlt, then publicDesTv;
      // all three are TextViews, so a swap would still compile.
      return new DialogWechatPublicDesBinding((LinearLayout) rootView, cancelTv, publicDesTvAlt,
          publicDesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
