/*
 * Binds the dialog_select_distinct_file layout, a LinearLayout root holding an EditText, a close
 * ImageView, a ShapeLinearLayout and five ShapeTextViews. inflate hands the inflated root to bind,
 * which looks up eight ids in a set order. The object is built only when all eight are found;
 * otherwise bind throws a NullPointerException naming the first absent id. Several fields have
 * names that differ from their ids, so match each lookup's id against the layout, not the field
 * name.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogSelectDistinctFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields map to ids by prefix: close is ivClose and content is llContent. grabVideo, script,
   * selectLocalVideo, startDistinct and water are tvGrabVideo, tvScript, tvSelectLocalVideo,
   * tvStartDistinct and tvWater.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ShapeLinearLayout content;

  @NonNull
  public final ShapeTextView grabVideo;

  @NonNull
  public final ShapeTextView script;

  @NonNull
  public final ShapeTextView selectLocalVideo;

  @NonNull
  public final ShapeTextView startDistinct;

  /**
   * Looked up by the id edtVideoUrl. It is the first lookup in bind and the second constructor
   * parameter, right after the root.
   */
  @NonNull
  public final EditText videoUrlEdit;

  @NonNull
  public final ShapeTextView water;

  /**
   * Parameter order follows bind's lookup order, with videoUrlEdit first. Five parameters share
   * the ShapeTextView type, so a reordering would still compile but bind the wrong views.
   */
  private DialogSelectDistinctFileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText videoUrlEdit, @NonNull ImageView close,
      @NonNull ShapeLinearLayout content, @NonNull ShapeTextView grabVideo,
      @NonNull ShapeTextView script, @NonNull ShapeTextView selectLocalVideo,
      @NonNull ShapeTextView startDistinct, @NonNull ShapeTextView water) {
    this.rootView = rootView;
    this.videoUrlEdit = videoUrlEdit;
    this.close = close;
    this.content = content;
    this.grabVideo = grabVideo;
    this.script = script;
    this.selectLocalVideo = selectLocalVideo;
    this.startDistinct = startDistinct;
    this.water = water;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDistinctFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDistinctFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root even when a parent
    // is given. The parent only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_select_distinct_file, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDistinctFileBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break the message below names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.edtVideoUrl;
      EditText videoUrlEdit = ViewBindings.findChildViewById(rootView, id);
      if (videoUrlEdit == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.llContent;
      ShapeLinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvGrabVideo;
      ShapeTextView grabVideo = ViewBindings.findChildViewById(rootView, id);
      if (grabVideo == null) {
        break missingId;
      }

      id = R.id.tvScript;
      ShapeTextView script = ViewBindings.findChildViewById(rootView, id);
      if (script == null) {
        break missingId;
      }

      id = R.id.tvSelectLocalVideo;
      ShapeTextView selectLocalVideo = ViewBindings.findChildViewById(rootView, id);
      if (selectLocalVideo == null) {
        break missingId;
      }

      id = R.id.tvStartDistinct;
      ShapeTextView startDistinct = ViewBindings.findChildViewById(rootView, id);
      if (startDistinct == null) {
        break missingId;
      }

      id = R.id.tvWater;
      ShapeTextView water = ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded. A root that is not a LinearLayout would fail
      // this cast.
      return new DialogSelectDistinctFileBinding((LinearLayout) rootView, videoUrlEdit, close,
          content, grabVideo, script, selectLocalVideo, startDistinct, water);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees callers never see a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
