/*
 * Binds the activity_video_to_nsx layout, rooted at a LinearLayout, to a holder for its
 * RecyclerView and its ShapeTextView. inflate creates the tree and delegates to bind. bind finds
 * both children by id and either returns the filled holder or throws, naming the id that was
 * absent.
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

public final class ActivityVideoToNsxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView uploadVideoText;

  private ActivityVideoToNsxBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView uploadVideoText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.uploadVideoText = uploadVideoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoToNsxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoToNsxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the root gets layout params based on parent without
    // being added twice. addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_to_nsx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoToNsxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The field uploadVideoText is filled from R.id.tvUpLoadVideo. The names differ, so look up
      // the layout by this id.
      id = R.id.tvUpLoadVideo;
      ShapeTextView uploadVideoText = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoText == null) {
        break missingId;
      }

      return new ActivityVideoToNsxBinding((LinearLayout) rootView, recyclerView, uploadVideoText);
    }
    // Reached only by a break, so id is the first of the two lookups that returned null. For
    // example, it is recyclerView's id if the list is absent, even when tvUpLoadVideo exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
