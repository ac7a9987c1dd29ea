/*
 * Turns the dialog_distinct_adjust_volume layout into an object with typed fields. Either inflate
 * method builds the view tree and hands its root to bind. bind finds four views under that root:
 * the IndicatorSeekBar, the top-bar RelativeLayout, the tvOk ImageView and the tvReset
 * DrawableTextView. It keeps them together with the LinearLayout root. The constructor is private,
 * so a binding can only come from bind after every required view has been found.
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

public final class DialogDistinctAdjustVolumeBinding implements ViewBinding {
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

  private DialogDistinctAdjustVolumeBinding(@NonNull LinearLayout rootView,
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
  public static DialogDistinctAdjustVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent and is
    // not placed in any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDistinctAdjustVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the root by hand. That way inflate
    // returns the layout's own root rather than the parent, and bind needs the layout's root. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_distinct_adjust_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDistinctAdjustVolumeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this fixed order. If several are missing, only the first one's name
      // reaches the exception.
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

      // The cast expects the layout's root to be a LinearLayout. Any other root class fails here
      // with a ClassCastException.
      return new DialogDistinctAdjustVolumeBinding((LinearLayout) rootView, indicatorSeekBar,
          rlTopBar, tvOk, tvReset);
    }
    // id still holds the id that was being looked up when the block was left. getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
