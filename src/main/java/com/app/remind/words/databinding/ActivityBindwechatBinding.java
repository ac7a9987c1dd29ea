/*
 * Binds the eleven id-bearing views of the activity_bindwechat layout, including two
 * CircleImageView avatars, one EditText and a ShapeTextView. The inflate overloads create the tree
 * and pass it to bind, which checks each id under the root in a fixed order. bind then either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityBindwechatBinding implements ViewBinding {
  /**
   * Set from the root passed to bind and cast to LinearLayout there, so a different top element
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cvInviterAvatar;

  @NonNull
  public final EditText edtInviteCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQues;

  @NonNull
  public final CircleImageView ivWechatAvatar;

  @NonNull
  public final LinearLayout llInviter;

  @NonNull
  public final TextView tvBindWechat;

  @NonNull
  public final ShapeTextView tvComfirm;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvInviterName;

  @NonNull
  public final TextView tvWechatName;

  /**
   * Called only from bind, once all eleven lookups succeeded.
   */
  private ActivityBindwechatBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cvInviterAvatar, @NonNull EditText edtInviteCode,
      @NonNull ImageView ivClose, @NonNull ImageView ivQues,
      @NonNull CircleImageView ivWechatAvatar, @NonNull LinearLayout llInviter,
      @NonNull TextView tvBindWechat, @NonNull ShapeTextView tvComfirm,
      @NonNull TextView tvErrorTip, @NonNull TextView tvInviterName,
      @NonNull TextView tvWechatName) {
    this.rootView = rootView;
    this.cvInviterAvatar = cvInviterAvatar;
    this.edtInviteCode = edtInviteCode;
    this.ivClose = ivClose;
    this.ivQues = ivQues;
    this.ivWechatAvatar = ivWechatAvatar;
    this.llInviter = llInviter;
    this.tvBindWechat = tvBindWechat;
    this.tvComfirm = tvComfirm;
    this.tvErrorTip = tvErrorTip;
    this.tvInviterName = tvInviterName;
    this.tvWechatName = tvWechatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindwechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindwechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the root by hand means bind always receives the
    // layout's own root, while the parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_bindwechat, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindwechatBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after an early break it names the failing view.
    // Missing ivClose and tvComfirm together yields a message for ivClose only.
    missingId: {
      id = R.id.cvInviterAvatar;
      CircleImageView cvInviterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvInviterAvatar == null) {
        break missingId;
      }

      id = R.id.edtInviteCode;
      EditText edtInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (edtInviteCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivQues;
      ImageView ivQues = ViewBindings.findChildViewById(rootView, id);
      if (ivQues == null) {
        break missingId;
      }

      id = R.id.ivWechatAvatar;
      CircleImageView ivWechatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatAvatar == null) {
        break missingId;
      }

      id = R.id.llInviter;
      LinearLayout llInviter = ViewBindings.findChildViewById(rootView, id);
      if (llInviter == null) {
        break missingId;
      }

      id = R.id.tvBindWechat;
      TextView tvBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWechat == null) {
        break missingId;
      }

      id = R.id.tvComfirm;
      ShapeTextView tvComfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tvInviterName;
      TextView tvInviterName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviterName == null) {
        break missingId;
      }

      id = R.id.tvWechatName;
      TextView tvWechatName = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatName == null) {
        break missingId;
      }

      // Every lookup succeeded here; the fields are handed over in lookup order.
      return new ActivityBindwechatBinding((LinearLayout) rootView, cvInviterAvatar, edtInviteCode,
          ivClose, ivQues, ivWechatAvatar, llInviter, tvBindWechat, tvComfirm, tvErrorTip,
          tvInviterName, tvWechatName);
    }
    // Maps the integer id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
