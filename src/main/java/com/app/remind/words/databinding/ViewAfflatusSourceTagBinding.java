/*
 * Inflates or wraps the view_afflatus_source_tag layout and exposes one TextView from
 * R.id.tvPlatform. bind returns the binding when that child exists and otherwise throws a
 * NullPointerException naming the ID.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class ViewAfflatusSourceTagBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final TextView platform;

  private ViewAfflatusSourceTagBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull TextView platform) {
    this.rootView = rootView;
    this.platform = platform;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAfflatusSourceTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout_* attributes are not applied until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAfflatusSourceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_afflatus_source_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAfflatusSourceTagBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Only tvPlatform is looked up, so a failure here always names that ID.
    missingId: {
      id = R.id.tvPlatform;
      TextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ShapeRelativeLayout.
      return new ViewAfflatusSourceTagBinding((ShapeRelativeLayout) rootView, platform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
