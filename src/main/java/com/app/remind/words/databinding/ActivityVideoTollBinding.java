/*
 * Binds the activity_video_toll layout, rooted at a LinearLayout, to a holder of seven child
 * views: a CardView, a LinearLayout, a FrameLayout and four TextViews. inflate builds the tree and
 * passes the root to bind. bind looks up the seven ids one after another. The first that finds no
 * view ends the search and throws NullPointerException with that id's resource name, and only a
 * full set of seven creates the holder. The holder's fields are final, so a new tree needs a fresh
 * bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityVideoTollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view for R.id.grab_video_number_tv, which bind reads as a CardView despite the id's
   * suffix. A different type under that id throws ClassCastException.
   */
  @NonNull
  public final CardView grabVideoNumber;

  /**
   * Likewise filled from R.id.grab_video_tv, read as a LinearLayout.
   */
  @NonNull
  public final LinearLayout grabVideo;

  @NonNull
  public final FrameLayout outVideoTool;

  @NonNull
  public final TextView removeWatermark;

  /**
   * Filled from R.id.tvCheckSensitiveWord, whose name differs from the field's.
   */
  @NonNull
  public final TextView checkSensitiveWord;

  @NonNull
  public final TextView videoToolTitle;

  @NonNull
  public final TextView wordsToAudio;

  private ActivityVideoTollBinding(@NonNull LinearLayout rootView,
      @NonNull CardView grabVideoNumber, @NonNull LinearLayout grabVideo,
      @NonNull FrameLayout outVideoTool, @NonNull TextView removeWatermark,
      @NonNull TextView checkSensitiveWord, @NonNull TextView videoToolTitle,
      @NonNull TextView wordsToAudio) {
    this.rootView = rootView;
    this.grabVideoNumber = grabVideoNumber;
    this.grabVideo = grabVideo;
    this.outVideoTool = outVideoTool;
    this.removeWatermark = removeWatermark;
    this.checkSensitiveWord = checkSensitiveWord;
    this.videoToolTitle = videoToolTitle;
    this.wordsToAudio = wordsToAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. Attaching happens below when asked
    // for, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_video_toll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTollBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.grab_video_number_tv;
      CardView grabVideoNumber = ViewBindings.findChildViewById(rootView, id);
      if (grabVideoNumber == null) {
        break missingId;
      }

      id = R.id.grab_video_tv;
      LinearLayout grabVideo = ViewBindings.findChildViewById(rootView, id);
      if (grabVideo == null) {
        break missingId;
      }

      id = R.id.out_video_tool;
      FrameLayout outVideoTool = ViewBindings.findChildViewById(rootView, id);
      if (outVideoTool == null) {
        break missingId;
      }

      id = R.id.remove_watermark;
      TextView removeWatermark = ViewBindings.findChildViewById(rootView, id);
      if (removeWatermark == null) {
        break missingId;
      }

      id = R.id.tvCheckSensitiveWord;
      TextView checkSensitiveWord = ViewBindings.findChildViewById(rootView, id);
      if (checkSensitiveWord == null) {
        break missingId;
      }

      id = R.id.video_tool_title;
      TextView videoToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoToolTitle == null) {
        break missingId;
      }

      id = R.id.words_to_audio;
      TextView wordsToAudio = ViewBindings.findChildViewById(rootView, id);
      if (wordsToAudio == null) {
        break missingId;
      }

      return new ActivityVideoTollBinding((LinearLayout) rootView, grabVideoNumber, grabVideo,
          outVideoTool, removeWatermark, checkSensitiveWord, videoToolTitle, wordsToAudio);
    }
    // For example, if the first three views are found but remove_watermark is not, id equals
    // R.id.remove_watermark and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
