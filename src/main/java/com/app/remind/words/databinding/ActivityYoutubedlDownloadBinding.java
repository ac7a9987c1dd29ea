/*
 * Binds R.layout.activity_youtubedl_download, a LinearLayout root with sixteen required children:
 * a link EditText, five ImageViews, two ProgressBars, five TextViews, a ShapeTextView, a player
 * VideoView and a RelativeLayout. inflate builds the tree and passes it to bind, which looks the
 * children up one by one in a fixed order and constructs the binding only once all sixteen are
 * present. The first absent child stops the search and is reported by resource name in a
 * NullPointerException, so views later in the order go unchecked in that case.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityYoutubedlDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from ID edtLink, the same ID name the web view screen binding uses; each binding looks
   * it up only under its own root.
   */
  @NonNull
  public final EditText linkEdit;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final ImageView closeSearchImage;

  @NonNull
  public final ImageView playImage;

  /**
   * Comes from pb_status, while progressBar below comes from progress_bar; the two are distinct
   * views and must stay paired with their IDs in bind.
   */
  @NonNull
  public final ProgressBar statusProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView downloadText;

  /**
   * Must be a ShapeTextView, or a subclass, for the assignment from tvDownloadOnce in bind to
   * succeed; a plain TextView there throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView downloadOnceButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoInfoText;

  @NonNull
  public final TextView videoTitleText;

  /**
   * The imported player VideoView, not android.widget.VideoView; the view with ID video_view must
   * be that class.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final RelativeLayout videoViewInfoLayout;

  /**
   * Private, so instances come only from bind, after each argument was checked non-null.
   */
  private ActivityYoutubedlDownloadBinding(@NonNull LinearLayout root, @NonNull EditText linkEdit,
      @NonNull ImageView copyImage, @NonNull ImageView downloadImage,
      @NonNull ImageView closeSearchImage, @NonNull ImageView playImage,
      @NonNull ProgressBar statusProgressBar, @NonNull ProgressBar progressBar,
      @NonNull TextView downloadText, @NonNull ShapeTextView downloadOnceButton,
      @NonNull TextView statusText, @NonNull TextView tooltipText, @NonNull ImageView videoImage,
      @NonNull TextView videoInfoText, @NonNull TextView videoTitleText,
      @NonNull VideoView videoView, @NonNull RelativeLayout videoViewInfoLayout) {
    this.root = root;
    this.linkEdit = linkEdit;
    this.copyImage = copyImage;
    this.downloadImage = downloadImage;
    this.closeSearchImage = closeSearchImage;
    this.playImage = playImage;
    this.statusProgressBar = statusProgressBar;
    this.progressBar = progressBar;
    this.downloadText = downloadText;
    this.downloadOnceButton = downloadOnceButton;
    this.statusText = statusText;
    this.tooltipText = tooltipText;
    this.videoImage = videoImage;
    this.videoInfoText = videoInfoText;
    this.videoTitleText = videoTitleText;
    this.videoView = videoView;
    this.videoViewInfoLayout = videoViewInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityYoutubedlDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubedlDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so bind always gets the
    // LinearLayout root itself; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_youtubedl_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubedlDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block at once with id naming that view. For example, if
    // edtLink, image_copy and image_download are found but ivCloseSearch is not, the twelve later
    // IDs are never searched and the exception names ivCloseSearch.
    missingId: {
      id = R.id.edtLink;
      EditText linkEdit = ViewBindings.findChildViewById(rootView, id);
      if (linkEdit == null) {
        break missingId;
      }

      id = R.id.image_copy;
      ImageView copyImage = ViewBindings.findChildViewById(rootView, id);
      if (copyImage == null) {
        break missingId;
      }

      id = R.id.image_download;
      ImageView downloadImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.ivCloseSearch;
      ImageView closeSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (closeSearchImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.pb_status;
      ProgressBar statusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (statusProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDownLoad;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.tvDownloadOnce;
      ShapeTextView downloadOnceButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadOnceButton == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tvTooltip;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_info;
      TextView videoInfoText = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoText == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleText == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_info;
      RelativeLayout videoViewInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoViewInfoLayout == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityYoutubedlDownloadBinding((LinearLayout) rootView, linkEdit, copyImage,
          downloadImage, closeSearchImage, playImage, statusProgressBar, progressBar, downloadText,
          downloadOnceButton, statusText, tooltipText, videoImage, videoInfoText, videoTitleText,
          videoView, videoViewInfoLayout);
    }
    // Only reached by a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
