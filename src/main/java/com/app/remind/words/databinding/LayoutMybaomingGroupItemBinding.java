/*
 * Binds layout_mybaoming_group_item to typed fields: a CircleImageView, an ImageView and three
 * TextViews under a LinearLayout root. inflate builds the view tree and hands it to bind. bind
 * resolves the five children in a fixed order and fails on the first one that is absent, so an
 * instance exists only when every child is present.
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
import com.valrivio.library.widget.CircleImageView;

public final class LayoutMybaomingGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cvBaoMingAvatar;

  @NonNull
  public final ImageView ivToFinishTask;

  @NonNull
  public final TextView tvBaomingNickName;

  @NonNull
  public final TextView tvShangJin;

  @NonNull
  public final TextView tvStatusText;

  /**
   * Private so that bind is the one place instances are made, after each view has passed its null
   * check.
   */
  private LayoutMybaomingGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cvBaoMingAvatar, @NonNull ImageView ivToFinishTask,
      @NonNull TextView tvBaomingNickName, @NonNull TextView tvShangJin,
      @NonNull TextView tvStatusText) {
    this.rootView = rootView;
    this.cvBaoMingAvatar = cvBaoMingAvatar;
    this.ivToFinishTask = ivToFinishTask;
    this.tvBaomingNickName = tvBaomingNickName;
    this.tvShangJin = tvShangJin;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMybaomingGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and it is not
    // added anywhere; the caller places it in a view tree later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMybaomingGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mybaoming_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMybaomingGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id first so that, on a break, id names the failing view. For
      // example, a layout lacking tvShangJin exits after tvBaomingNickName is found, leaving id at
      // R.id.tvShangJin.
      id = R.id.cvBaoMingAvatar;
      CircleImageView cvBaoMingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvBaoMingAvatar == null) {
        break missingId;
      }

      id = R.id.ivToFinishTask;
      ImageView ivToFinishTask = ViewBindings.findChildViewById(rootView, id);
      if (ivToFinishTask == null) {
        break missingId;
      }

      id = R.id.tvBaomingNickName;
      TextView tvBaomingNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaomingNickName == null) {
        break missingId;
      }

      id = R.id.tvShangJin;
      TextView tvShangJin = ViewBindings.findChildViewById(rootView, id);
      if (tvShangJin == null) {
        break missingId;
      }

      id = R.id.tvStatusText;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type passed to bind raises
      // ClassCastException here, even when all five children were found.
      return new LayoutMybaomingGroupItemBinding((LinearLayout) rootView, cvBaoMingAvatar,
          ivToFinishTask, tvBaomingNickName, tvShangJin, tvStatusText);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/ followed by
    // the entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
