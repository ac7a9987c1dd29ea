/*
 * Binds the activity_myteam layout to four typed view references under a LinearLayout root. Both
 * inflate methods inflate the layout without attaching it, add the root to the parent when asked,
 * and then call bind. bind looks up each required id in declaration order, then either builds the
 * binding or throws an exception naming the first id that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityMyteamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCooperation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final ShapeTextView tvSync;

  private ActivityMyteamBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCooperation,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSelectCount,
      @NonNull ShapeTextView tvSync) {
    this.rootView = rootView;
    this.ivCooperation = ivCooperation;
    this.recyclerView = recyclerView;
    this.tvSelectCount = tvSelectCount;
    this.tvSync = tvSync;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Passing attachToParent = true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_myteam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyteamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Each id is stored before its lookup, so a break leaves id set to the lookup that failed.
    missingId: {
      id = R.id.ivCooperation;
      ImageView ivCooperation = ViewBindings.findChildViewById(rootView, id);
      if (ivCooperation == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSelectCount;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // tvSync must be a ShapeTextView. A different view class under this id fails with
      // ClassCastException at the assignment, not at the null check.
      id = R.id.tvSync;
      ShapeTextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      return new ActivityMyteamBinding((LinearLayout) rootView, ivCooperation, recyclerView,
          tvSelectCount, tvSync);
    }
    // Example: a layout with only ivCooperation and recyclerView stops at tvSelectCount and names
    // that id in the message; tvSync is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
