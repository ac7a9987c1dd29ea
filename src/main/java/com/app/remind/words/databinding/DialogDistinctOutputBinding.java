/*
 * Turns the dialog_distinct_output layout into an object with typed fields. The inflate overloads
 * build the view tree and hand its root to bind. bind resolves two IndicatorSeekBars,
 * indicatorFrame and indicatorResolution, and eight TextViews, tv1, tv11, tv2, tv21, tv3, tv31,
 * tv41 and tv51. Each is found by the id of the same name, then all are stored with the
 * LinearLayout root. Only bind calls the private constructor, and only once all ten views were
 * found.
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
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Exposes no behaviour of its own beyond getRoot. Reading and wiring the seek bars and text views
 * is left to the code holding the binding.
 */
public final class DialogDistinctOutputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorSeekBar indicatorFrame;

  @NonNull
  public final IndicatorSeekBar indicatorResolution;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv51;

  /**
   * Copies the ten views and the root into final fields. bind has already ensured none is null.
   */
  private DialogDistinctOutputBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorSeekBar indicatorFrame, @NonNull IndicatorSeekBar indicatorResolution,
      @NonNull TextView tv1, @NonNull TextView tv11, @NonNull TextView tv2, @NonNull TextView tv21,
      @NonNull TextView tv3, @NonNull TextView tv31, @NonNull TextView tv41,
      @NonNull TextView tv51) {
    this.rootView = rootView;
    this.indicatorFrame = indicatorFrame;
    this.indicatorResolution = indicatorResolution;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv3 = tv3;
    this.tv31 = tv31;
    this.tv41 = tv41;
    this.tv51 = tv51;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDistinctOutputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDistinctOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root comes back. Then it is added to parent by
    // hand if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_distinct_output, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDistinctOutputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The two seek bars are checked before any TextView. A layout missing both a seek bar and a
      // TextView reports the seek bar.
      id = R.id.indicatorFrame;
      IndicatorSeekBar indicatorFrame = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFrame == null) {
        break missingId;
      }

      id = R.id.indicatorResolution;
      IndicatorSeekBar indicatorResolution = ViewBindings.findChildViewById(rootView, id);
      if (indicatorResolution == null) {
        break missingId;
      }

      // Each TextView comes from the id with exactly the field's name, in the order tv1, tv11,
      // tv2, tv21, tv3, tv31, tv41, tv51. If tv2 and tv41 are both absent, the exception names
      // tv2.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv31;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv41;
      TextView tv41 = ViewBindings.findChildViewById(rootView, id);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv51;
      TextView tv51 = ViewBindings.findChildViewById(rootView, id);
      if (tv51 == null) {
        break missingId;
      }

      // Runs only after all ten lookups passed. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogDistinctOutputBinding((LinearLayout) rootView, indicatorFrame,
          indicatorResolution, tv1, tv11, tv2, tv21, tv3, tv31, tv41, tv51);
    }
    // id holds the first id not found. Its resource name is what appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
