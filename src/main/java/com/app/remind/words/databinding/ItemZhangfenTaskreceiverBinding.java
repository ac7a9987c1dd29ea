/*
 * Binds the item_zhangfen_taskreceiver layout: a LinearLayout root holding a CircleImageView, a
 * nested LinearLayout, two TextViews, a ShapeMediumTextView and a MediumTextView. inflate creates
 * the views and hands the root to bind, while bind alone can wrap a root that was inflated
 * elsewhere. In both paths every one of the six views must exist before a binding is built.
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
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeMediumTextView;

public final class ItemZhangfenTaskreceiverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cvAvatar;

  /**
   * llFocus is itself a LinearLayout found under the root, separate from the root view returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final TextView tvBaoMingDate;

  @NonNull
  public final TextView tvFocusDate;

  @NonNull
  public final ShapeMediumTextView tvFocusStatus;

  @NonNull
  public final MediumTextView tvNickName;

  private ItemZhangfenTaskreceiverBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cvAvatar, @NonNull LinearLayout llFocus,
      @NonNull TextView tvBaoMingDate, @NonNull TextView tvFocusDate,
      @NonNull ShapeMediumTextView tvFocusStatus, @NonNull MediumTextView tvNickName) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.llFocus = llFocus;
    this.tvBaoMingDate = tvBaoMingDate;
    this.tvFocusDate = tvFocusDate;
    this.tvFocusStatus = tvFocusStatus;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhangfenTaskreceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhangfenTaskreceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking the inflater not to attach, then adding the root by hand, lets one method serve both
    // cases while still giving the root layout params from parent.
    View root = inflater.inflate(R.layout.item_zhangfen_taskreceiver, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhangfenTaskreceiverBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cvAvatar;
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.llFocus;
      // Each lookup's result is cast to its declared type on assignment, so a view with the right
      // id but another class throws ClassCastException instead of the missing-view error.
      LinearLayout llFocus = ViewBindings.findChildViewById(rootView, id);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.tvBaoMingDate;
      TextView tvBaoMingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoMingDate == null) {
        break missingId;
      }

      id = R.id.tvFocusDate;
      TextView tvFocusDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusDate == null) {
        break missingId;
      }

      id = R.id.tvFocusStatus;
      ShapeMediumTextView tvFocusStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusStatus == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      MediumTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot promises, only after all six lookups
      // succeed.
      return new ItemZhangfenTaskreceiverBinding((LinearLayout) rootView, cvAvatar, llFocus,
          tvBaoMingDate, tvFocusDate, tvFocusStatus, tvNickName);
    }
    // For example, a layout lacking only tvNickName passes the first five checks and reaches here
    // with id equal to R.id.tvNickName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
