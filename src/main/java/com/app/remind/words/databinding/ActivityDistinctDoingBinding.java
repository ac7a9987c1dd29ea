/*
 * Binds the progress screen layout to typed fields. inflate builds the tree from
 * R.layout.activity_distinct_doing and passes the root to bind. bind finds a thumbnail ImageView,
 * a SquareProgressView, a progress TextView and a ShapeTextView. The object only holds these
 * references and the LinearLayout root. bind throws a NullPointerException for the first id it
 * cannot find, so every field of a returned binding is set.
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

public final class ActivityDistinctDoingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView videoThumb;

  @NonNull
  public final SquareProgressView progressSquare;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ShapeTextView reportText;

  /**
   * Reachable only from bind, after all four lookups have succeeded.
   */
  private ActivityDistinctDoingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView videoThumb, @NonNull SquareProgressView progressSquare,
      @NonNull TextView progressText, @NonNull ShapeTextView reportText) {
    this.rootView = rootView;
    this.videoThumb = videoThumb;
    this.progressSquare = progressSquare;
    this.progressText = progressText;
    this.reportText = reportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistinctDoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout parameters are derived for the root until it is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistinctDoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps both paths the same. A null parent with
    // attachToParent true throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_distinct_doing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistinctDoingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivVideoThumb;
      ImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      id = R.id.squareView;
      // The view under squareView must be a SquareProgressView or a subclass of it. Any other
      // class throws ClassCastException on this assignment.
      SquareProgressView progressSquare = ViewBindings.findChildViewById(rootView, id);
      if (progressSquare == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tvReport;
      ShapeTextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException here.
      return new ActivityDistinctDoingBinding((LinearLayout) rootView, videoThumb, progressSquare,
          progressText, reportText);
    }
    // getResourceName turns the failing id, such as squareView, into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
