/*
 * Binds the views of one item_distinct_onlineaudio view under a LinearLayout root: a play icon, a
 * duration container, a progress layout, a seek bar, a download label, and text views for
 * duration, start time, title and total time. inflate creates the layout and hands the root to
 * bind, which resolves nine children in a fixed order. bind builds the binding only when all nine
 * are present. The first absent child ends bind with a NullPointerException naming its id, and the
 * remaining lookups are skipped.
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

/**
 * Layout for item_distinct_onlineaudio.
 */
public final class ItemDistinctOnlineaudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playView;

  /**
   * Found by the llTitleDuration id; the field name differs from the id, so search the layout by
   * id when changing it.
   */
  @NonNull
  public final LinearLayout durationContainer;

  @NonNull
  public final ShapeRelativeLayout progressLayout;

  @NonNull
  public final SeekBar seekBar;

  /**
   * The assignment in bind casts to ShapeTextView, so a tvDownLoad of another class throws
   * ClassCastException there.
   */
  @NonNull
  public final ShapeTextView downloadView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final TextView startTimeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView totalTimeView;

  private ItemDistinctOnlineaudioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView playView, @NonNull LinearLayout durationContainer,
      @NonNull ShapeRelativeLayout progressLayout, @NonNull SeekBar seekBar,
      @NonNull ShapeTextView downloadView, @NonNull TextView durationView,
      @NonNull TextView startTimeView, @NonNull TextView titleView,
      @NonNull TextView totalTimeView) {
    this.rootView = rootView;
    this.playView = playView;
    this.durationContainer = durationContainer;
    this.progressLayout = progressLayout;
    this.seekBar = seekBar;
    this.downloadView = downloadView;
    this.durationView = durationView;
    this.startTimeView = startTimeView;
    this.titleView = titleView;
    this.totalTimeView = totalTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistinctOnlineaudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistinctOnlineaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this item's root; the explicit addView below
    // does the attaching when requested.
    View root = inflater.inflate(R.layout.item_distinct_onlineaudio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistinctOnlineaudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Lookup order is ivPlay, llTitleDuration, rlProgress, seekBar, tvDownLoad, tvDuration,
    // tvStartTime, tvTitle, tvTotalTime. For example, if only seekBar is missing, the first three
    // lookups succeed, the fourth breaks with id at seekBar, and the last five are skipped.
    missingId: {
      id = R.id.ivPlay;
      ImageView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.llTitleDuration;
      LinearLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      // findChildViewById returns its result under an unchecked generic type, so a view of the
      // wrong class fails with ClassCastException at this assignment rather than reaching the null
      // check.
      ShapeRelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvDownLoad;
      ShapeTextView downloadView = ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView totalTimeView = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the arguments must follow the constructor's
      // parameter order, since several share the type TextView and a swap would still compile.
      return new ItemDistinctOnlineaudioBinding((LinearLayout) rootView, playView,
          durationContainer, progressLayout, seekBar, downloadView, durationView, startTimeView,
          titleView, totalTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
