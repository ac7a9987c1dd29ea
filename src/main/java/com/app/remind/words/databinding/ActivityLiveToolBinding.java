/*
 * Holds typed references to the four child views of the activity_live_tool layout, which sit under
 * a LinearLayout root, so callers don't have to look them up again. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each required child by id and throws if any is
 * absent, and it can also be called on its own for a tree inflated elsewhere. The private
 * constructor sets every field once, and none changes afterwards.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityLiveToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView controlModeText;

  @NonNull
  public final TextView helpModeText;

  @NonNull
  public final FrameLayout outVideoToolLayout;

  @NonNull
  public final TextView videoToolTitleText;

  private ActivityLiveToolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView controlModeText, @NonNull TextView helpModeText,
      @NonNull FrameLayout outVideoToolLayout, @NonNull TextView videoToolTitleText) {
    this.rootView = rootView;
    this.controlModeText = controlModeText;
    this.helpModeText = helpModeText;
    this.outVideoToolLayout = outVideoToolLayout;
    this.videoToolTitleText = videoToolTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, while
    // parent can still supply layout params; attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.activity_live_tool, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveToolBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break the id reported is the first absent view
    // in this fixed order.
    missingId: {
      id = R.id.control_mode;
      TextView controlMode = ViewBindings.findChildViewById(rootView, id);
      if (controlMode == null) {
        break missingId;
      }

      id = R.id.help_mode;
      TextView helpMode = ViewBindings.findChildViewById(rootView, id);
      if (helpMode == null) {
        break missingId;
      }

      id = R.id.out_video_tool;
      FrameLayout outVideoTool = ViewBindings.findChildViewById(rootView, id);
      if (outVideoTool == null) {
        break missingId;
      }

      id = R.id.video_tool_title;
      TextView videoToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoToolTitle == null) {
        break missingId;
      }

      return new ActivityLiveToolBinding((LinearLayout) rootView, controlMode, helpMode,
          outVideoTool, videoToolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
