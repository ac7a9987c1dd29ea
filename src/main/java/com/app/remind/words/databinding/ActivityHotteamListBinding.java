/*
 * Gives typed access to the two required views of the activity_hotteam_list layout: an empty-state
 * image view and an IRecyclerView. inflate builds the tree with a LinearLayout root and calls
 * bind, which fails with a NullPointerException naming whichever view is missing first.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class ActivityHotteamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final IRecyclerView recyclerView;

  /**
   * Stores the views found by bind; it is not reachable from outside.
   */
  private ActivityHotteamListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull IRecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotteamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotteamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind is given the LinearLayout itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_hotteam_list, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotteamListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // ivEmpty is checked first, so if both views are absent, only ivEmpty is named in the
    // exception.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The view under R.id.recyclerView must be an IRecyclerView here, unlike the bindings that
      // type the same id as a plain RecyclerView.
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityHotteamListBinding((LinearLayout) rootView, ivEmpty, recyclerView);
    }
    // The id still holds the failed lookup's value and is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
