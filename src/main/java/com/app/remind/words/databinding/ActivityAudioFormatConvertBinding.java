/*
 * Binds the activity_audio_format_convert layout by finding ten views under a LinearLayout root by
 * id. These are two image views, a wrapper layout, a RadioGroup with two RadioButtons, a
 * ShapeTextView and three text views. inflate builds the tree and passes its root to bind. bind
 * checks the ids in field order and either returns the populated binding or throws
 * NullPointerException for the first one it cannot find.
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

public final class ActivityAudioFormatConvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from id btn_left, as tvTitle is from tv_title; underscored resource names map to
   * camel-case fields.
   */
  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout layoutMovieWrapper;

  /**
   * The two RadioButtons are bound separately from rgDistinctCount; this class sets no checked
   * state, so the initial choice comes from the layout.
   */
  @NonNull
  public final RadioButton rbDistinctCountAac;

  @NonNull
  public final RadioButton rbDistinctCountMp3;

  @NonNull
  public final RadioGroup rgDistinctCount;

  @NonNull
  public final ShapeTextView tvDistinctStart;

  @NonNull
  public final TextView tvFormatOut;

  @NonNull
  public final TextView tvTimeAndDuration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, once every lookup has returned a non-null view.
   */
  private ActivityAudioFormatConvertBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnLeft, @NonNull ImageView ivPlay,
      @NonNull LinearLayout layoutMovieWrapper, @NonNull RadioButton rbDistinctCountAac,
      @NonNull RadioButton rbDistinctCountMp3, @NonNull RadioGroup rgDistinctCount,
      @NonNull ShapeTextView tvDistinctStart, @NonNull TextView tvFormatOut,
      @NonNull TextView tvTimeAndDuration, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.ivPlay = ivPlay;
    this.layoutMovieWrapper = layoutMovieWrapper;
    this.rbDistinctCountAac = rbDistinctCountAac;
    this.rbDistinctCountMp3 = rbDistinctCountMp3;
    this.rgDistinctCount = rgDistinctCount;
    this.tvDistinctStart = tvDistinctStart;
    this.tvFormatOut = tvFormatOut;
    this.tvTimeAndDuration = tvTimeAndDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioFormatConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied as layout params at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioFormatConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params, and attaching is done
    // below so the method returns the layout root.
    View root = inflater.inflate(R.layout.activity_audio_format_convert, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioFormatConvertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so a failed check leaves it on that view; if btn_left and
    // ivPlay exist but layout_movie_wrapper does not, the message names layout_movie_wrapper.
    missingId: {
      id = R.id.btn_left;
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

      id = R.id.rbDistinctCount_aac;
      // A view with this id that is not a RadioButton makes the assignment throw
      // ClassCastException rather than take the missing-id path.
      RadioButton rbDistinctCountAac = ViewBindings.findChildViewById(rootView, id);
      if (rbDistinctCountAac == null) {
        break missingId;
      }

      id = R.id.rbDistinctCount_mp3;
      RadioButton rbDistinctCountMp3 = ViewBindings.findChildViewById(rootView, id);
      if (rbDistinctCountMp3 == null) {
        break missingId;
      }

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

      // Reached only when all ten lookups succeeded; the root cast is last and throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityAudioFormatConvertBinding((LinearLayout) rootView, btnLeft, ivPlay,
          layoutMovieWrapper, rbDistinctCountAac, rbDistinctCountMp3, rgDistinctCount,
          tvDistinctStart, tvFormatOut, tvTimeAndDuration, tvTitle);
    }
    // The numeric id becomes its full package:id/entry name so the exception message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
