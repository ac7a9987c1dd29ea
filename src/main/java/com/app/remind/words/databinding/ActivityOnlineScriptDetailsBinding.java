/*
 * Binds activity_online_script_details: a LinearLayout root holding another LinearLayout, two
 * TextViews, two ImageViews, a FrameLayout, a Button and a VideoView from com.valrivio.ijkplayer.
 * bind resolves the eight ids in order and builds the object only after every one is found, so all
 * fields are non-null; a missing id ends in a NullPointerException that names it. The binding
 * holds references only, with no playback or click handling of its own.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.ijkplayer.player.VideoView;

public final class ActivityOnlineScriptDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout onlineScriptLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView copyTextView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final FrameLayout coverFrameLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageView statusImageView;

  /**
   * This is the ijkplayer VideoView, not android.widget.VideoView, so code using this field works
   * against that player's API.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Arguments follow field order, which is also the lookup order in bind.
   */
  private ActivityOnlineScriptDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout onlineScriptLayout, @NonNull TextView contentTextView,
      @NonNull TextView copyTextView, @NonNull ImageView coverImageView,
      @NonNull FrameLayout coverFrameLayout, @NonNull Button saveButton,
      @NonNull ImageView statusImageView, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.onlineScriptLayout = onlineScriptLayout;
    this.contentTextView = contentTextView;
    this.copyTextView = copyTextView;
    this.coverImageView = coverImageView;
    this.coverFrameLayout = coverFrameLayout;
    this.saveButton = saveButton;
    this.statusImageView = statusImageView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineScriptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineScriptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching, so the returned view is this
    // layout's root, which bind requires. With attachToParent true the root is then added to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_online_script_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineScriptDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // First lookup: if linear_online_script is missing, the error names it even when later views
      // are missing too.
      id = R.id.linear_online_script;
      LinearLayout onlineScriptLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineScriptLayout == null) {
        break missingId;
      }

      id = R.id.online_script_details_content_tv;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.online_script_details_copy_tv;
      TextView copyTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyTextView == null) {
        break missingId;
      }

      id = R.id.online_script_details_cover_iv;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.online_script_details_fl;
      FrameLayout coverFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverFrameLayout == null) {
        break missingId;
      }

      id = R.id.online_script_details_save_btn;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.online_script_details_status_iv;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.online_script_details_vv;
      // Must be the com.valrivio.ijkplayer VideoView. A platform VideoView under this id fails with
      // ClassCastException, not as a missing view.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Only this return leaves the block normally. The cast needs the layout's top element to be
      // a LinearLayout.
      return new ActivityOnlineScriptDetailsBinding((LinearLayout) rootView, onlineScriptLayout,
          contentTextView, copyTextView, coverImageView, coverFrameLayout, saveButton,
          statusImageView, videoView);
    }
    // For example, with the cover ImageView present but online_script_details_fl absent, id is
    // R.id.online_script_details_fl and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
