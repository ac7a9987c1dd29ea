/*
 * Binds a top bar layout with a RelativeLayout root: a dismiss view, three icons and a duration
 * text. bind checks the five children one after another and builds the holder only when all are
 * present, so every public field of an instance is non-null. The first child it fails to find is
 * named in a NullPointerException.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class LayoutDistinctFunctionTopbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The field is typed as plain View, so any view class given this ID in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View dismissView;

  @NonNull
  public final ImageView editCancelIcon;

  @NonNull
  public final ImageView editRestoreIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView durationText;

  private LayoutDistinctFunctionTopbarBinding(@NonNull RelativeLayout root,
      @NonNull View dismissView, @NonNull ImageView editCancelIcon,
      @NonNull ImageView editRestoreIcon, @NonNull ImageView playIcon,
      @NonNull TextView durationText) {
    this.root = root;
    this.dismissView = dismissView;
    this.editCancelIcon = editCancelIcon;
    this.editRestoreIcon = editRestoreIcon;
    this.playIcon = playIcon;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDistinctFunctionTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDistinctFunctionTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. The manual addView below attaches the root
    // when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_distinct_function_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDistinctFunctionTopbarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched. After a break it points at the first missing child in
    // the order dismissView, ivEditCancel, ivEditRestore, ivPlay, tvDuration.
    missingId: {
      id = R.id.dismissView;
      View dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.ivEditCancel;
      ImageView editCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (editCancelIcon == null) {
        break missingId;
      }

      id = R.id.ivEditRestore;
      ImageView editRestoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (editRestoreIcon == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // The duration text is the last lookup, so reaching the constructor means all five children
      // were found.
      id = R.id.tvDuration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new LayoutDistinctFunctionTopbarBinding((RelativeLayout) rootView, dismissView,
          editCancelIcon, editRestoreIcon, playIcon, durationText);
    }
    // The message joins a fixed prefix with the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
