/*
 * Holds typed references to the activity_video_format_convert layout: a LinearLayout root and
 * fourteen child views, among them a RadioGroup and five RadioButtons. Callers get an instance
 * through inflate or bind. bind searches for each id in a fixed order and passes the views it
 * finds to the private constructor. On the first id not found, it throws a NullPointerException
 * carrying that id's resource name. All view fields are public and final, so they cannot be
 * reassigned once the binding is built.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityVideoFormatConvertBinding implements ViewBinding {
  /**
   * The layout's root, kept private and typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout layoutMovieWrapper;

  /**
   * The five RadioButtons and rgDistinctCount are separate fields; bind only checks that each id
   * exists under the root, not that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbDistinctCountAvi;

  @NonNull
  public final RadioButton rbDistinctCountFlv;

  @NonNull
  public final RadioButton rbDistinctCountM3u8;

  @NonNull
  public final RadioButton rbDistinctCountMov;

  @NonNull
  public final RadioButton rbDistinctCountMp4;

  @NonNull
  public final RadioGroup rgDistinctCount;

  @NonNull
  public final ShapeTextView tvDistinctStart;

  @NonNull
  public final TextView tvFormatIn;

  @NonNull
  public final TextView tvFormatOut;

  @NonNull
  public final TextView tvTimeAndDuration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; every argument has already been checked against null by bind, and each one is stored
   * as given.
   */
  private ActivityVideoFormatConvertBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnLeft, @NonNull ImageView ivPlay,
      @NonNull LinearLayout layoutMovieWrapper, @NonNull RadioButton rbDistinctCountAvi,
      @NonNull RadioButton rbDistinctCountFlv, @NonNull RadioButton rbDistinctCountM3u8,
      @NonNull RadioButton rbDistinctCountMov, @NonNull RadioButton rbDistinctCountMp4,
      @NonNull RadioGroup rgDistinctCount, @NonNull ShapeTextView tvDistinctStart,
      @NonNull TextView tvFormatIn, @NonNull TextView tvFormatOut, @NonNull TextView tvTimeAndDuration,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.ivPlay = ivPlay;
    this.layoutMovieWrapper = layoutMovieWrapper;
    this.rbDistinctCountAvi = rbDistinctCountAvi;
    this.rbDistinctCountFlv = rbDistinctCountFlv;
    this.rbDistinctCountM3u8 = rbDistinctCountM3u8;
    this.rbDistinctCountMov = rbDistinctCountMov;
    this.rbDistinctCountMp4 = rbDistinctCountMp4;
    this.rgDistinctCount = rgDistinctCount;
    this.tvDistinctStart = tvDistinctStart;
    this.tvFormatIn = tvFormatIn;
    this.tvFormatOut = tvFormatOut;
    this.tvTimeAndDuration = tvTimeAndDuration;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as a LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params built from a parent.
   */
  @NonNull
  public static ActivityVideoFormatConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent for layout params but never asked to attach, so it returns the
   * layout's root and bind works on that. attachToParent true with a null parent throws at
   * addView, and attaching happens before bind, so a later lookup failure leaves the root already
   * inside parent.
   */
  @NonNull
  public static ActivityVideoFormatConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_format_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these fourteen ids; if any id is missing, the call
   * throws and no binding is created.
   */
  @NonNull
  public static ActivityVideoFormatConvertBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // If only rbDistinctCount_m3u8 is absent, the first five lookups succeed, id is left at
    // rbDistinctCount_m3u8's value, and the remaining eight ids are never searched.
    missingId: {
      id = R.id.btn_left;
      // The assignment target fixes the generic return type, so a view with this id but an
      // incompatible class fails here with ClassCastException.
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layout_movie_wrapper;
      LinearLayout layoutMovieWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutMovieWrapper == null) {
        break missingId;
      }

      id = R.id.rbDistinctCount_avi;
      RadioButton rbDistinctCountAvi = ViewBindings.findChildViewById(rootView, id);
      if (rbDistinctCountAvi == null) {
        break missingId;
      }

      id = R.id.rbDistinctCount_flv;
      RadioButton rbDistinctCountFlv = ViewBindings.findChildViewById(rootView, id);
      if (rbDistinctCountFlv == null) {
        break missingId;
      }

      id = R.id.rbDistinctCount_m3u8;
      RadioButton rbDistinctCountM3u8 = ViewBindings.findChildViewById(rootView, id);
      if (rbDistinctCountM3u8 == null) {
        break missingId;
      }

      id = R.id.rbDistinctCount_mov;
      RadioButton rbDistinctCountMov = ViewBindings.findChildViewById(rootView, id);
      if (rbDistinctCountMov == null) {
        break missingId;
      }

      id = R.id.rbDistinctCount_mp4;
      RadioButton rbDistinctCountMp4 = ViewBindings.findChildViewById(rootView, id);
      if (rbDistinctCountMp4 == null) {
        break missingId;
      }

      // The group is looked up after its buttons; this order matters only for which id gets
      // reported when several are missing.
      id = R.id.rgDistinctCount;
      RadioGroup rgDistinctCount = ViewBindings.findChildViewById(rootView, id);
      if (rgDistinctCount == null) {
        break missingId;
      }

      id = R.id.tvDistinctStart;
      ShapeTextView tvDistinctStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDistinctStart == null) {
        break missingId;
      }

      id = R.id.tvFormatIn;
      TextView tvFormatIn = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatIn == null) {
        break missingId;
      }

      id = R.id.tvFormatOut;
      TextView tvFormatOut = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatOut == null) {
        break missingId;
      }

      id = R.id.tvTimeAndDuration;
      TextView tvTimeAndDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeeded; the cast fails if the root is not a
      // LinearLayout.
      return new ActivityVideoFormatConvertBinding((LinearLayout) rootView, btnLeft, ivPlay,
          layoutMovieWrapper, rbDistinctCountAvi, rbDistinctCountFlv, rbDistinctCountM3u8,
          rbDistinctCountMov, rbDistinctCountMp4, rgDistinctCount, tvDistinctStart, tvFormatIn,
          tvFormatOut, tvTimeAndDuration, tvTitle);
    }
    // The resource name, rather than the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
