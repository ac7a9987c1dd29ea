/*
 * Binds the activity_virtualtakebg_detail layout: inflate creates the tree and calls bind. bind
 * looks up five child views by id and builds an instance only if all are present. Among them are a
 * VideoView from the ijkplayer library package and a ShapeTextView, and each lookup result is
 * assigned to its declared type. The first absent id ends binding with a NullPointerException
 * naming it.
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
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityVirtualtakebgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llBoard;

  /**
   * rlParent is typed as LinearLayout; the view under that id must be a LinearLayout or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final ShapeTextView tvCameraTake;

  @NonNull
  public final TextView tvVideoName;

  /**
   * This is the VideoView imported from com.valrivio.ijkplayer.player, not android.widget.VideoView.
   * The layout must use that class, or the lookup throws ClassCastException.
   */
  @NonNull
  public final VideoView videoView;

  private ActivityVirtualtakebgDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llBoard, @NonNull LinearLayout rlParent,
      @NonNull ShapeTextView tvCameraTake, @NonNull TextView tvVideoName,
      @NonNull VideoView videoView) {
    this.rootLayout = rootLayout;
    this.llBoard = llBoard;
    this.rlParent = rlParent;
    this.tvCameraTake = tvCameraTake;
    this.tvVideoName = tvVideoName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVirtualtakebgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualtakebgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.activity_virtualtakebg_detail, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualtakebgDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llBoard;
      LinearLayout llBoard = ViewBindings.findChildViewById(rootView, id);
      if (llBoard == null) {
        break missingId;
      }

      id = R.id.rlParent;
      LinearLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tvCameraTake;
      ShapeTextView tvCameraTake = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTake == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // videoView is checked last; if the other four views exist but this id does not, the message
      // names videoView.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // All five views were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityVirtualtakebgDetailBinding((LinearLayout) rootView, llBoard, rlParent,
          tvCameraTake, tvVideoName, videoView);
    }
    // getResourceName gives the readable resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
