/*
 * Binds the activity_video_to_script layout, rooted at a LinearLayout, to a holder for a
 * RecyclerView, a plain View and a ShapeTextView. inflate creates the view tree and hands it to
 * bind. bind looks the three children up in order and returns the holder only when all are
 * present. Otherwise it throws NullPointerException naming the first missing id.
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

public final class ActivityVideoToScriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed only as View, so any widget with R.id.statusBar satisfies the lookup. Cast it before
   * using subclass methods.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ShapeTextView uploadVideoText;

  private ActivityVideoToScriptBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View statusBar,
      @NonNull ShapeTextView uploadVideoText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.uploadVideoText = uploadVideoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoToScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoToScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the root is added to parent, and only when attachToParent is true. parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_video_to_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoToScriptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvUpLoadVideo;
      ShapeTextView uploadVideoText = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all three lookups succeed.
      return new ActivityVideoToScriptBinding((LinearLayout) rootView, recyclerView, statusBar,
          uploadVideoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
