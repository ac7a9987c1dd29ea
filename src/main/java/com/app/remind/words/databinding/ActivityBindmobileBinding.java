/*
 * Resolves the thirteen id-bearing views of the activity_bindmobile layout, three EditTexts among
 * them, into public final fields. Control flows from either inflate overload into bind, which
 * looks up every id under the root. bind stops at the first id not found with a
 * NullPointerException naming it, and otherwise hands all the views to the private constructor. A
 * binding that exists therefore has every field filled, and none can be reassigned afterward.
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

public final class ActivityBindmobileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its LinearLayout type is guaranteed by the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cvInviterAvatar;

  @NonNull
  public final EditText edtInviteCode;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtSmsCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQues;

  @NonNull
  public final LinearLayout llInviter;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llSmsCode;

  @NonNull
  public final ShapeTextView tvBind;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final ShapeTextView tvGetCode;

  @NonNull
  public final TextView tvInviterName;

  /**
   * Private: bind is the only caller, and it calls only after every view was found.
   */
  private ActivityBindmobileBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cvInviterAvatar, @NonNull EditText edtInviteCode,
      @NonNull EditText edtMobile, @NonNull EditText edtSmsCode, @NonNull ImageView ivClose,
      @NonNull ImageView ivQues, @NonNull LinearLayout llInviter, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llSmsCode, @NonNull ShapeTextView tvBind, @NonNull TextView tvErrorTip,
      @NonNull ShapeTextView tvGetCode, @NonNull TextView tvInviterName) {
    this.rootView = rootView;
    this.cvInviterAvatar = cvInviterAvatar;
    this.edtInviteCode = edtInviteCode;
    this.edtMobile = edtMobile;
    this.edtSmsCode = edtSmsCode;
    this.ivClose = ivClose;
    this.ivQues = ivQues;
    this.llInviter = llInviter;
    this.llMobile = llMobile;
    this.llSmsCode = llSmsCode;
    this.tvBind = tvBind;
    this.tvErrorTip = tvErrorTip;
    this.tvGetCode = tvGetCode;
    this.tvInviterName = tvInviterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindmobileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are derived from one; the caller attaches the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindmobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed solely for LayoutParams, because attaching during inflation would make
    // inflate return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_bindmobile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindmobileBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first required view that is missing.
    int id;
    // Only the first absent view is ever reported, since the block exits immediately. If llMobile
    // and tvBind were both missing, id would still hold R.id.llMobile at the throw, and tvBind
    // would never be looked up.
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

      id = R.id.edtMobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtSmsCode;
      EditText edtSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (edtSmsCode == null) {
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

      id = R.id.llInviter;
      LinearLayout llInviter = ViewBindings.findChildViewById(rootView, id);
      if (llInviter == null) {
        break missingId;
      }

      id = R.id.llMobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.llSmsCode;
      LinearLayout llSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llSmsCode == null) {
        break missingId;
      }

      id = R.id.tvBind;
      ShapeTextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      ShapeTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvInviterName;
      TextView tvInviterName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviterName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned a view; the cast still requires a
      // LinearLayout root.
      return new ActivityBindmobileBinding((LinearLayout) rootView, cvInviterAvatar, edtInviteCode,
          edtMobile, edtSmsCode, ivClose, ivQues, llInviter, llMobile, llSmsCode, tvBind,
          tvErrorTip, tvGetCode, tvInviterName);
    }
    // Builds the message from the resource name of the failed id rather than its integer, which is
    // easier to match against the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
