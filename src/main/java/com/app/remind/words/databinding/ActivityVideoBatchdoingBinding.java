/*
 * Wraps the activity_video_batchdoing layout, a LinearLayout root holding an IRecyclerView and two
 * text views, as typed final fields. Either inflate overload leads to bind. bind checks
 * recyclerView, tvHasSelect and tvSyncCount in that order, then either builds the binding or
 * throws a NullPointerException naming the first absent id.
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
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityVideoBatchdoingBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final TextView tvHasSelect;

  @NonNull
  public final ShapeTextView tvSyncCount;

  /**
   * Private; bind calls it only after confirming that all three views are non-null.
   */
  private ActivityVideoBatchdoingBinding(@NonNull LinearLayout rootView,
      @NonNull IRecyclerView recyclerView, @NonNull TextView tvHasSelect,
      @NonNull ShapeTextView tvSyncCount) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvHasSelect = tvHasSelect;
    this.tvSyncCount = tvSyncCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBatchdoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get the right layout params, but never lets the inflater attach, so
   * bind always receives the layout's root. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityVideoBatchdoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_batchdoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBatchdoingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // If tvHasSelect and tvSyncCount were both absent, the message would name only tvHasSelect,
    // since the search stops at the first null.
    missingId: {
      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvHasSelect;
      TextView tvHasSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvHasSelect == null) {
        break missingId;
      }

      id = R.id.tvSyncCount;
      ShapeTextView tvSyncCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityVideoBatchdoingBinding((LinearLayout) rootView, recyclerView, tvHasSelect,
          tvSyncCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
