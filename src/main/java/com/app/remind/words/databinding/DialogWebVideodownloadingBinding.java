/*
 * Binds the dialog_web_videodownloading layout: a LinearLayout root with a CircleRingProgressView,
 * two ImageViews, two ShapeTextViews and a TextView. The inflate overloads create the view tree
 * and pass its root to bind, which can also be used on its own for a root built elsewhere. bind
 * searches for the six children one id at a time and stops at the first absent one to throw.
 * Otherwise it returns an instance whose fields all point at found views.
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
import com.valrivio.library.widget.CircleRingProgressView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogWebVideodownloadingBinding implements ViewBinding {
  /**
   * Root of the layout, exposed by getRoot with the LinearLayout type rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleRingProgressView circleProgressView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownLoadFinishTip;

  @NonNull
  public final ShapeTextView tvDistinct;

  @NonNull
  public final TextView tvDownLoadStatus;

  @NonNull
  public final ShapeTextView tvOpenFile;

  /**
   * Private, so bind is the only way to get an instance; arguments arrive in the order of the
   * lookups in bind.
   */
  private DialogWebVideodownloadingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleRingProgressView circleProgressView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDownLoadFinishTip, @NonNull ShapeTextView tvDistinct,
      @NonNull TextView tvDownLoadStatus, @NonNull ShapeTextView tvOpenFile) {
    this.rootView = rootView;
    this.circleProgressView = circleProgressView;
    this.ivClose = ivClose;
    this.ivDownLoadFinishTip = ivDownLoadFinishTip;
    this.tvDistinct = tvDistinct;
    this.tvDownLoadStatus = tvDownLoadStatus;
    this.tvOpenFile = tvOpenFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebVideodownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebVideodownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here in every case; any attach is the explicit addView
    // below, after which the same root still goes to bind.
    View root = inflater.inflate(R.layout.dialog_web_videodownloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebVideodownloadingBinding bind(@NonNull View rootView) {
    // Breaks to the error below at the first required view that is missing.
    int id;
    missingId: {
      // circleProgressView is searched first, so if several views are absent the exception names
      // this one before any other.
      id = R.id.circleProgressView;
      CircleRingProgressView circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDownLoadFinishTip;
      ImageView ivDownLoadFinishTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDownLoadFinishTip == null) {
        break missingId;
      }

      id = R.id.tvDistinct;
      ShapeTextView tvDistinct = ViewBindings.findChildViewById(rootView, id);
      if (tvDistinct == null) {
        break missingId;
      }

      id = R.id.tvDownLoadStatus;
      TextView tvDownLoadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoadStatus == null) {
        break missingId;
      }

      id = R.id.tvOpenFile;
      ShapeTextView tvOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenFile == null) {
        break missingId;
      }

      return new DialogWebVideodownloadingBinding((LinearLayout) rootView, circleProgressView,
          ivClose, ivDownLoadFinishTip, tvDistinct, tvDownLoadStatus, tvOpenFile);
    }
    // id holds the value last assigned before the break, for example the id of tvOpenFile when
    // only that lookup returned null; getResourceName gives its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
