/*
 * Binds the to-script screen from activity_to_script, holding four `LinearLayout` entries, a
 * `FrameLayout` and a title `TextView` found under one `LinearLayout` root. Inflation and binding
 * are split: `inflate` builds the tree and optionally attaches it, then `bind` locates the six
 * children by id and builds the instance. `bind` throws if any view is absent. Instances hold only
 * final references, so a binding stays tied to the tree it was built from.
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

public final class ActivityToScriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to a view inside `rootView`, looked up once in `bind` and never
   * reassigned.
   */
  @NonNull
  public final LinearLayout audioToScriptLayout;

  @NonNull
  public final LinearLayout linkToScriptLayout;

  @NonNull
  public final LinearLayout liveRecordLayout;

  @NonNull
  public final FrameLayout outVideoToolLayout;

  @NonNull
  public final LinearLayout videoToScriptLayout;

  @NonNull
  public final TextView videoToolTitle;

  private ActivityToScriptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioToScriptLayout, @NonNull LinearLayout linkToScriptLayout,
      @NonNull LinearLayout liveRecordLayout, @NonNull FrameLayout outVideoToolLayout,
      @NonNull LinearLayout videoToScriptLayout, @NonNull TextView videoToolTitle) {
    this.rootView = rootView;
    this.audioToScriptLayout = audioToScriptLayout;
    this.linkToScriptLayout = linkToScriptLayout;
    this.liveRecordLayout = liveRecordLayout;
    this.outVideoToolLayout = outVideoToolLayout;
    this.videoToScriptLayout = videoToScriptLayout;
    this.videoToolTitle = videoToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With `attachToParent` false, the caller gets a detached root whose layout params fit
    // `parent`, ready to be added later.
    View root = inflater.inflate(R.layout.activity_to_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToScriptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are tried from audio_to_script through video_tool_title, and each assignment to `id`
    // comes before its search, so the code after the block has the failing id. A layout missing
    // only live_record, for example, breaks at the third step with `id` set to `R.id.live_record`.
    missingId: {
      id = R.id.audio_to_script;
      LinearLayout audioToScriptLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioToScriptLayout == null) {
        break missingId;
      }

      id = R.id.link_to_script;
      LinearLayout linkToScriptLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkToScriptLayout == null) {
        break missingId;
      }

      id = R.id.live_record;
      LinearLayout liveRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveRecordLayout == null) {
        break missingId;
      }

      id = R.id.out_video_tool;
      FrameLayout outVideoToolLayout = ViewBindings.findChildViewById(rootView, id);
      if (outVideoToolLayout == null) {
        break missingId;
      }

      id = R.id.video_to_script;
      LinearLayout videoToScriptLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoToScriptLayout == null) {
        break missingId;
      }

      id = R.id.video_tool_title;
      TextView videoToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoToolTitle == null) {
        break missingId;
      }

      return new ActivityToScriptBinding((LinearLayout) rootView, audioToScriptLayout,
          linkToScriptLayout, liveRecordLayout, outVideoToolLayout, videoToScriptLayout,
          videoToolTitle);
    }
    // Only reached through a break. The resource name, not the integer id, goes into the message,
    // so the failing view can be recognised from a log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
