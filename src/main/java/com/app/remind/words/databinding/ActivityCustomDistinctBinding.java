/*
 * Holds typed references to the twelve child views of activity_custom_distinct under a
 * LinearLayout root. Either inflate overload creates the view tree and passes it to bind, and
 * callers that already hold the tree can call bind without inflating. bind resolves each id in
 * turn and builds the binding only once all twelve are found. Otherwise it throws with the name of
 * the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityCustomDistinctBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout layoutMovieWrapper;

  /**
   * bind looks up the four count buttons in the order 1, 10, 3, 5, not numeric order, so if both
   * rbDistinctCount3 and rbDistinctCount10 are absent the error names rbDistinctCount10.
   */
  @NonNull
  public final RadioButton rbDistinctCount1;

  @NonNull
  public final RadioButton rbDistinctCount10;

  @NonNull
  public final RadioButton rbDistinctCount3;

  @NonNull
  public final RadioButton rbDistinctCount5;

  @NonNull
  public final RadioGroup rgDistinctCount;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final ShapeTextView tvDistinctStart;

  @NonNull
  public final TextView tvTimeAndDuration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after each argument has been found non-null.
   */
  private ActivityCustomDistinctBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeft,
      @NonNull ImageView ivPlay, @NonNull LinearLayout layoutMovieWrapper,
      @NonNull RadioButton rbDistinctCount1, @NonNull RadioButton rbDistinctCount10,
      @NonNull RadioButton rbDistinctCount3, @NonNull RadioButton rbDistinctCount5,
      @NonNull RadioGroup rgDistinctCount, @NonNull RecyclerView rvFunction,
      @NonNull ShapeTextView tvDistinctStart, @NonNull TextView tvTimeAndDuration,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.ivPlay = ivPlay;
    this.layoutMovieWrapper = layoutMovieWrapper;
    this.rbDistinctCount1 = rbDistinctCount1;
    this.rbDistinctCount10 = rbDistinctCount10;
    this.rbDistinctCount3 = rbDistinctCount3;
    this.rbDistinctCount5 = rbDistinctCount5;
    this.rgDistinctCount = rgDistinctCount;
    this.rvFunction = rvFunction;
    this.tvDistinctStart = tvDistinctStart;
    this.tvTimeAndDuration = tvTimeAndDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDistinctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDistinctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns the root view
    // that bind needs. parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_custom_distinct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDistinctBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it holds the id whose
    // lookup failed.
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

      id = R.id.rbDistinctCount1;
      RadioButton rbDistinctCount1 = ViewBindings.findChildViewById(rootView, id);
      if (rbDistinctCount1 == null) {
        break missingId;
      }

      id = R.id.rbDistinctCount10;
      RadioButton rbDistinctCount10 = ViewBindings.findChildViewById(rootView, id);
      if (rbDistinctCount10 == null) {
        break missingId;
      }

      id = R.id.rbDistinctCount3;
      RadioButton rbDistinctCount3 = ViewBindings.findChildViewById(rootView, id);
      if (rbDistinctCount3 == null) {
        break missingId;
      }

      id = R.id.rbDistinctCount5;
      RadioButton rbDistinctCount5 = ViewBindings.findChildViewById(rootView, id);
      if (rbDistinctCount5 == null) {
        break missingId;
      }

      id = R.id.rgDistinctCount;
      // The group is found from rootView like the buttons, so whether the four buttons actually
      // sit inside it is not checked here; only presence and class are.
      RadioGroup rgDistinctCount = ViewBindings.findChildViewById(rootView, id);
      if (rgDistinctCount == null) {
        break missingId;
      }

      id = R.id.rvFunction;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.tvDistinctStart;
      ShapeTextView tvDistinctStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDistinctStart == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // lookup passed.
      return new ActivityCustomDistinctBinding((LinearLayout) rootView, btnLeft, ivPlay,
          layoutMovieWrapper, rbDistinctCount1, rbDistinctCount10, rbDistinctCount3,
          rbDistinctCount5, rgDistinctCount, rvFunction, tvDistinctStart, tvTimeAndDuration,
          tvTitle);
    }
    // Only reached through a break; the message uses the resource name, so a missing rvFunction is
    // reported by its entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
