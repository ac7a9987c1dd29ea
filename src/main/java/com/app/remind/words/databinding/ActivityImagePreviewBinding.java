/*
 * Gives typed access to the activity_image_preview layout: a ViewPager and a text view, held under
 * a FrameLayout root. inflate creates the tree and passes its root to bind. bind requires both
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.words.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPreviewIndex;

  @NonNull
  public final ViewPager vpPreview;

  /**
   * Reachable only through bind, so both fields are known to be non-null.
   */
  private ActivityImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPreviewIndex, @NonNull ViewPager vpPreview) {
    this.rootView = rootView;
    this.tvPreviewIndex = tvPreviewIndex;
    this.vpPreview = vpPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the FrameLayout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // tv_preview_index is looked up before vp_preview, so it is the one reported when both are
    // missing.
    missingId: {
      id = R.id.tv_preview_index;
      TextView tvPreviewIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewIndex == null) {
        break missingId;
      }

      id = R.id.vp_preview;
      ViewPager vpPreview = ViewBindings.findChildViewById(rootView, id);
      if (vpPreview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ActivityImagePreviewBinding((FrameLayout) rootView, tvPreviewIndex, vpPreview);
    }
    // The failed id is turned into a resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
