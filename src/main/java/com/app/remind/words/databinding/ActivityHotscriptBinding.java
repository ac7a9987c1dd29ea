/*
 * Gives typed access to the views of the activity_hotscript layout, following the same steps as
 * the other bindings: inflate builds the tree, and bind checks each required child and keeps the
 * references. Lookups run in a fixed order, and the first absent id ends the search with a
 * NullPointerException naming that view. The resulting instance exposes two image views, a
 * RecyclerView, two text views and a DrawableTextView under a RelativeLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;

public final class ActivityHotscriptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final DrawableTextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private ActivityHotscriptBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnLeft,
      @NonNull ImageView ivQrCode, @NonNull RecyclerView recyclerView, @NonNull TextView tvDate,
      @NonNull DrawableTextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.ivQrCode = ivQrCode;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is inflated unattached so that bind receives it rather than the parent.
    // Parent, if given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_hotscript, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotscriptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block is left early on the first failed lookup, with id set to that view. Views after
    // it, such as tvTitle when tvDate is missing, are not checked.
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvShare;
      // The lookup is typed to DrawableTextView, so the view with this id must be that class for
      // the assignment to succeed.
      DrawableTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's top-level view to be one; any other type
      // fails here with ClassCastException.
      return new ActivityHotscriptBinding((RelativeLayout) rootView, btnLeft, ivQrCode, recyclerView,
          tvDate, tvShare, tvTitle);
    }
    // Reached only after a break. The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
