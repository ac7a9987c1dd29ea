/*
 * Turns the dialog_distinct_adjustcolor layout into an object with typed fields. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up seven views in a fixed
 * order: an IndicatorSeekBar, the tvOk ImageView, and five DrawableTextViews, namely tvReset and
 * the four tvSelect entries. It then builds the binding around the LinearLayout root. Because the
 * constructor is private and only bind calls it, every public field is non-null once a binding
 * exists.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Fields are final and set once, so a binding always refers to the view tree it was built from.
 * Inflating again yields a separate binding with new views.
 */
public final class DialogDistinctAdjustcolorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final ImageView tvOk;

  @NonNull
  public final DrawableTextView tvReset;

  @NonNull
  public final DrawableTextView tvSelectBrightness;

  @NonNull
  public final DrawableTextView tvSelectContrast;

  @NonNull
  public final DrawableTextView tvSelectSaturation;

  @NonNull
  public final DrawableTextView tvSelectSharp;

  /**
   * Plain assignment. bind has already checked each argument for null.
   */
  private DialogDistinctAdjustcolorBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull ImageView tvOk,
      @NonNull DrawableTextView tvReset, @NonNull DrawableTextView tvSelectBrightness,
      @NonNull DrawableTextView tvSelectContrast, @NonNull DrawableTextView tvSelectSaturation,
      @NonNull DrawableTextView tvSelectSharp) {
    this.rootView = rootView;
    this.indicatorSeekBar = indicatorSeekBar;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
    this.tvSelectBrightness = tvSelectBrightness;
    this.tvSelectContrast = tvSelectContrast;
    this.tvSelectSaturation = tvSelectSaturation;
    this.tvSelectSharp = tvSelectSharp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDistinctAdjustcolorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The returned root is detached and has
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDistinctAdjustcolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Adding the root happens separately
    // below, so inflate returns the layout's root, which bind needs. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_distinct_adjustcolor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDistinctAdjustcolorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Each result is cast to the local's declared type. A view with this id but of another class
      // throws ClassCastException here instead of the missing-view exception.
      id = R.id.indicatorSeekBar;
      IndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBar == null) {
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

      // The four tvSelect lookups are independent. Each needs its own id present under rootView,
      // and the first one absent ends the search.
      id = R.id.tvSelectBrightness;
      DrawableTextView tvSelectBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBrightness == null) {
        break missingId;
      }

      id = R.id.tvSelectContrast;
      DrawableTextView tvSelectContrast = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectContrast == null) {
        break missingId;
      }

      id = R.id.tvSelectSaturation;
      DrawableTextView tvSelectSaturation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSaturation == null) {
        break missingId;
      }

      id = R.id.tvSelectSharp;
      DrawableTextView tvSelectSharp = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSharp == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root itself must be a LinearLayout or
      // this cast throws.
      return new DialogDistinctAdjustcolorBinding((LinearLayout) rootView, indicatorSeekBar, tvOk,
          tvReset, tvSelectBrightness, tvSelectContrast, tvSelectSaturation, tvSelectSharp);
    }
    // id holds the first id not found. Its resource name is appended to the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
