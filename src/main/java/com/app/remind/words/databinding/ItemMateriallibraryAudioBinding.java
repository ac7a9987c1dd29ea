/*
 * Binds the item_materiallibrary_audio layout: a LinearLayout root with an ImageView, a
 * LinearLayout, a ShapeRelativeLayout, a SeekBar, a ShapeTextView and four TextViews. bind
 * resolves these nine children one by one, in the same order as the fields. It fails on the first
 * id that cannot be found, so a binding either holds every view or is never built.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ItemMateriallibraryAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playImage;

  /**
   * A LinearLayout found under llTitleDuration, separate from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final ShapeRelativeLayout progressLayout;

  /**
   * Found under seekBar; the binding only exposes it and registers no listeners on it.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ShapeTextView downloadButton;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalTimeText;

  private ItemMateriallibraryAudioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView playImage, @NonNull LinearLayout durationLayout,
      @NonNull ShapeRelativeLayout progressLayout, @NonNull SeekBar seekBar,
      @NonNull ShapeTextView downloadButton, @NonNull TextView durationText,
      @NonNull TextView startTimeText, @NonNull TextView titleText,
      @NonNull TextView totalTimeText) {
    this.rootView = rootView;
    this.playImage = playImage;
    this.durationLayout = durationLayout;
    this.progressLayout = progressLayout;
    this.seekBar = seekBar;
    this.downloadButton = downloadButton;
    this.durationText = durationText;
    this.startTimeText = startTimeText;
    this.titleText = titleText;
    this.totalTimeText = totalTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMateriallibraryAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMateriallibraryAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false because with true it would return the parent instead of
    // the new root, and bind would then run against the parent.
    View root = inflater.inflate(R.layout.item_materiallibrary_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMateriallibraryAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten only after the previous view has been found, so the thrown message
      // always names the earliest missing child.
      id = R.id.ivPlay;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.llTitleDuration;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      ShapeRelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // findChildViewById is generic, so a view under seekBar that is not a SeekBar fails with
      // ClassCastException at this assignment, not with the missing-view message.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvDownLoad;
      ShapeTextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      // All nine views were found, and the root cast to LinearLayout is the last check that can
      // fail.
      return new ItemMateriallibraryAudioBinding((LinearLayout) rootView, playImage, durationLayout,
          progressLayout, seekBar, downloadButton, durationText, startTimeText, titleText,
          totalTimeText);
    }
    // Example: with ivPlay through tvDuration present but tvStartTime absent, six lookups succeed,
    // id is R.id.tvStartTime, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
