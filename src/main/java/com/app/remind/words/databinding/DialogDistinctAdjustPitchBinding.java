/*
 * Ties the dialog_distinct_adjust_pitch layout to typed references for its LinearLayout root, an
 * IndicatorSeekBar, a RelativeLayout held as rlTopBar, an ImageView held as tvOk and a
 * DrawableTextView held as tvReset. Its fields, lookup order and checks match
 * DialogDistinctAdjustBgmvolumeBinding and differ only in the layout inflated. The inflate methods
 * inflate the layout and hand the root to bind, which throws naming the first absent ID.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.warkiz.widget.IndicatorSeekBar;

public final class DialogDistinctAdjustPitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final ImageView tvOk;

  @NonNull
  public final DrawableTextView tvReset;

  /**
   * Private, so bind is the only path that creates an instance, and only after every view has been
   * found.
   */
  private DialogDistinctAdjustPitchBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull RelativeLayout rlTopBar,
      @NonNull ImageView tvOk, @NonNull DrawableTextView tvReset) {
    this.rootView = rootView;
    this.indicatorSeekBar = indicatorSeekBar;
    this.rlTopBar = rlTopBar;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDistinctAdjustPitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDistinctAdjustPitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root, not parent, for bind to search.
    View root = inflater.inflate(R.layout.dialog_distinct_adjust_pitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDistinctAdjustPitchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it on the missing view's ID.
    missingId: {
      id = R.id.indicatorSeekBar;
      IndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.tvOk;
      ImageView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvReset;
      DrawableTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogDistinctAdjustPitchBinding((LinearLayout) rootView, indicatorSeekBar,
          rlTopBar, tvOk, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
