/*
 * Binds the five child views of activity_customdistinct_doing under a LinearLayout root, including
 * a SquareProgressView from this app's views package. inflate produces the tree, and bind resolves
 * ivVideoThumb, squareView, tvProgress, tvRandomCount and tvReport in that order. It returns a
 * fully set binding or throws with the first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.views.SquareProgressView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityCustomdistinctDoingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoThumb;

  /**
   * Typed as the app's own SquareProgressView; bind's assignment fails with ClassCastException if
   * the view under squareView is of any other class.
   */
  @NonNull
  public final SquareProgressView squareView;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRandomCount;

  @NonNull
  public final ShapeTextView tvReport;

  private ActivityCustomdistinctDoingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoThumb, @NonNull SquareProgressView squareView,
      @NonNull TextView tvProgress, @NonNull TextView tvRandomCount,
      @NonNull ShapeTextView tvReport) {
    this.rootView = rootView;
    this.ivVideoThumb = ivVideoThumb;
    this.squareView = squareView;
    this.tvProgress = tvProgress;
    this.tvRandomCount = tvRandomCount;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomdistinctDoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomdistinctDoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens through addView so that bind still
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_customdistinct_doing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomdistinctDoingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With five ids, a tree lacking both tvProgress and tvReport stops at tvProgress, the third
    // lookup, and reports only that one.
    missingId: {
      id = R.id.ivVideoThumb;
      ImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.squareView;
      SquareProgressView squareView = ViewBindings.findChildViewById(rootView, id);
      if (squareView == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRandomCount;
      TextView tvRandomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomCount == null) {
        break missingId;
      }

      id = R.id.tvReport;
      ShapeTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new ActivityCustomdistinctDoingBinding((LinearLayout) rootView, ivVideoThumb,
          squareView, tvProgress, tvRandomCount, tvReport);
    }
    // getResourceName converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
