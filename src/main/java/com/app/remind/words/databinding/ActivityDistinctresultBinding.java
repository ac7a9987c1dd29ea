/*
 * Binds the result screen layout to typed fields. inflate builds the tree from
 * R.layout.activity_distinctresult and gives the root to bind. bind finds three ShapeTextView
 * actions, two TextView labels and a player VideoView, in a fixed order, then builds the object.
 * The object holds only view references and the LinearLayout root; no playback or download logic
 * runs here. A missing id makes bind throw a NullPointerException, so all fields of a returned
 * binding are set.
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

public final class ActivityDistinctresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView downloadDistinctText;

  @NonNull
  public final ShapeTextView downloadNonWaterText;

  @NonNull
  public final TextView downloadPathText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ShapeTextView saveTemplateText;

  /**
   * This VideoView is com.valrivio.ijkplayer.player.VideoView, not android.widget.VideoView, and has
   * that library's playback API.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Private, so a binding comes only from bind, with every view already found.
   */
  private ActivityDistinctresultBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView downloadDistinctText, @NonNull ShapeTextView downloadNonWaterText,
      @NonNull TextView downloadPathText, @NonNull TextView durationText,
      @NonNull ShapeTextView saveTemplateText, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.downloadDistinctText = downloadDistinctText;
    this.downloadNonWaterText = downloadNonWaterText;
    this.downloadPathText = downloadPathText;
    this.durationText = durationText;
    this.saveTemplateText = saveTemplateText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistinctresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full inflate with a null parent. The root then has no LayoutParams from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistinctresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps one code path. With attachToParent true
    // and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_distinctresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistinctresultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tvDownLoadDistinct;
      // The cast to ShapeTextView happens on assignment. A plain TextView under tvDownLoadDistinct
      // throws ClassCastException instead of being reported as missing.
      ShapeTextView downloadDistinctText = ViewBindings.findChildViewById(rootView, id);
      if (downloadDistinctText == null) {
        break missingId;
      }

      id = R.id.tvDownLoadNonWater;
      ShapeTextView downloadNonWaterText = ViewBindings.findChildViewById(rootView, id);
      if (downloadNonWaterText == null) {
        break missingId;
      }

      // The tvDownLoadPath and tvDurationText views only need to be TextView instances, unlike the
      // three ShapeTextView fields.
      id = R.id.tvDownLoadPath;
      TextView downloadPathText = ViewBindings.findChildViewById(rootView, id);
      if (downloadPathText == null) {
        break missingId;
      }

      id = R.id.tvDurationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tvSaveTemplate;
      ShapeTextView saveTemplateText = ViewBindings.findChildViewById(rootView, id);
      if (saveTemplateText == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Because the field type is the library VideoView, the layout must declare that class or a
      // subclass under videoView.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDistinctresultBinding((LinearLayout) rootView, downloadDistinctText,
          downloadNonWaterText, downloadPathText, durationText, saveTemplateText, videoView);
    }
    // Only the first missing id in lookup order is named, starting from tvDownLoadDistinct through
    // to videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
