/*
 * Binds the activity_virtualtakecourse layout, a LinearLayout root with a RecyclerView and a
 * ShapeTextView found by id. inflate creates the tree and calls bind, which looks up
 * rvGreenBgStore, then tvStartTake, and returns an instance only when both exist. Otherwise a
 * NullPointerException names the first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityVirtualtakecourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvGreenBgStore;

  @NonNull
  public final ShapeTextView tvStartTake;

  private ActivityVirtualtakecourseBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView rvGreenBgStore, @NonNull ShapeTextView tvStartTake) {
    this.rootLayout = rootLayout;
    this.rvGreenBgStore = rvGreenBgStore;
    this.tvStartTake = tvStartTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVirtualtakecourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualtakecourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is what bind receives; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_virtualtakecourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualtakecourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rvGreenBgStore;
      RecyclerView rvGreenBgStore = ViewBindings.findChildViewById(rootView, id);
      if (rvGreenBgStore == null) {
        break missingId;
      }

      id = R.id.tvStartTake;
      ShapeTextView tvStartTake = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTake == null) {
        break missingId;
      }

      // Both lookups succeeded; rootView must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityVirtualtakecourseBinding((LinearLayout) rootView, rvGreenBgStore,
          tvStartTake);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
