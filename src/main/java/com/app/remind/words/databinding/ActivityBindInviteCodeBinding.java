/*
 * Gives typed access to the twelve id-bearing views of the activity_bind_invite_code layout, among
 * them two CircleImageViews, an EditText, ShapeRelativeLayout containers and text views. bind is
 * the only path to an instance: it resolves each id under the root in a fixed order and hands the
 * results to the private constructor. If an id is absent, it throws a NullPointerException naming
 * the first one, so a returned binding never holds a null field. The inflate overloads create the
 * view tree and delegate to bind.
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
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityBindInviteCodeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; a layout with another top
   * element makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cvMyInviter;

  @NonNull
  public final CircleImageView cvMyTutor;

  @NonNull
  public final EditText edtInviteCode;

  @NonNull
  public final ImageView ivMyInviterLevel;

  @NonNull
  public final ImageView ivTutorLevel;

  @NonNull
  public final LinearLayout llMyInviterInfo;

  @NonNull
  public final ShapeRelativeLayout rlInput;

  @NonNull
  public final ShapeRelativeLayout rlTutor;

  @NonNull
  public final ShapeTextView tvActive;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMyInviter;

  @NonNull
  public final TextView tvMyTutor;

  /**
   * Reachable only from bind, after all twelve lookups succeeded; the arguments follow the lookup
   * order.
   */
  private ActivityBindInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cvMyInviter, @NonNull CircleImageView cvMyTutor,
      @NonNull EditText edtInviteCode, @NonNull ImageView ivMyInviterLevel,
      @NonNull ImageView ivTutorLevel, @NonNull LinearLayout llMyInviterInfo,
      @NonNull ShapeRelativeLayout rlInput, @NonNull ShapeRelativeLayout rlTutor,
      @NonNull ShapeTextView tvActive, @NonNull TextView tvError, @NonNull TextView tvMyInviter,
      @NonNull TextView tvMyTutor) {
    this.rootView = rootView;
    this.cvMyInviter = cvMyInviter;
    this.cvMyTutor = cvMyTutor;
    this.edtInviteCode = edtInviteCode;
    this.ivMyInviterLevel = ivMyInviterLevel;
    this.ivTutorLevel = ivTutorLevel;
    this.llMyInviterInfo = llMyInviterInfo;
    this.rlInput = rlInput;
    this.rlTutor = rlTutor;
    this.tvActive = tvActive;
    this.tvError = tvError;
    this.tvMyInviter = tvMyInviter;
    this.tvMyTutor = tvMyTutor;
  }

  /**
   * Returns the same root bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view manually keeps the returned view
    // as the layout's own top element. Inflating attached would return the parent, and bind's cast
    // to LinearLayout would then depend on the parent's type.
    View root = inflater.inflate(R.layout.activity_bind_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindInviteCodeBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first required view that is missing.
    int id;
    // Lookup order runs from cvMyInviter to tvMyTutor. Because id is overwritten before each
    // check, the code after the block sees exactly the id that failed. For example, if both avatar
    // views exist but edtInviteCode is absent, the message names edtInviteCode.
    missingId: {
      id = R.id.cvMyInviter;
      CircleImageView cvMyInviter = ViewBindings.findChildViewById(rootView, id);
      if (cvMyInviter == null) {
        break missingId;
      }

      id = R.id.cvMyTutor;
      CircleImageView cvMyTutor = ViewBindings.findChildViewById(rootView, id);
      if (cvMyTutor == null) {
        break missingId;
      }

      id = R.id.edtInviteCode;
      EditText edtInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (edtInviteCode == null) {
        break missingId;
      }

      id = R.id.ivMyInviterLevel;
      ImageView ivMyInviterLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivMyInviterLevel == null) {
        break missingId;
      }

      id = R.id.ivTutorLevel;
      ImageView ivTutorLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorLevel == null) {
        break missingId;
      }

      id = R.id.llMyInviterInfo;
      LinearLayout llMyInviterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMyInviterInfo == null) {
        break missingId;
      }

      id = R.id.rlInput;
      ShapeRelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rlTutor;
      ShapeRelativeLayout rlTutor = ViewBindings.findChildViewById(rootView, id);
      if (rlTutor == null) {
        break missingId;
      }

      id = R.id.tvActive;
      ShapeTextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMyInviter;
      TextView tvMyInviter = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInviter == null) {
        break missingId;
      }

      id = R.id.tvMyTutor;
      TextView tvMyTutor = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTutor == null) {
        break missingId;
      }

      return new ActivityBindInviteCodeBinding((LinearLayout) rootView, cvMyInviter, cvMyTutor,
          edtInviteCode, ivMyInviterLevel, ivTutorLevel, llMyInviterInfo, rlInput, rlTutor,
          tvActive, tvError, tvMyInviter, tvMyTutor);
    }
    // getResourceName turns that integer back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
