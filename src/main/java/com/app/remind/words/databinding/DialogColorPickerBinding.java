/*
 * Holds direct references to the children of the inflated color picker dialog layout, whose root
 * must be a LinearLayout. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up all fifteen child ids beneath the root and stops at the first absent one with a
 * NullPointerException naming it; otherwise it passes every view to the private constructor. The
 * binding keeps no state other than these final references.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public final class DialogColorPickerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bound to R.id.btnApply. Like every public field here it is final and non-null once an instance
   * exists, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final RoundTextView btnApply;

  @NonNull
  public final ColorSeekBar colorSeekBar;

  @NonNull
  public final ColorSeekBar endColorSeekBar;

  @NonNull
  public final RecyclerView gridPresetColors;

  @NonNull
  public final RecyclerView gridPresetGradients;

  @NonNull
  public final LinearLayout layoutGradient;

  @NonNull
  public final LinearLayout layoutSolidColor;

  /**
   * The start, middle and end seek bars are three separate required views, each checked on its own
   * in bind, alongside the single colorSeekBar.
   */
  @NonNull
  public final ColorSeekBar middleColorSeekBar;

  @NonNull
  public final RadioButton rbGradient;

  @NonNull
  public final RadioButton rbSolidColor;

  @NonNull
  public final RadioGroup rgColorType;

  @NonNull
  public final Spinner spinnerDirection;

  @NonNull
  public final ColorSeekBar startColorSeekBar;

  @NonNull
  public final View viewGradientPreview;

  @NonNull
  public final View viewSolidPreview;

  private DialogColorPickerBinding(@NonNull LinearLayout rootLayout,
      @NonNull RoundTextView btnApply, @NonNull ColorSeekBar colorSeekBar,
      @NonNull ColorSeekBar endColorSeekBar, @NonNull RecyclerView gridPresetColors,
      @NonNull RecyclerView gridPresetGradients, @NonNull LinearLayout layoutGradient,
      @NonNull LinearLayout layoutSolidColor, @NonNull ColorSeekBar middleColorSeekBar,
      @NonNull RadioButton rbGradient, @NonNull RadioButton rbSolidColor,
      @NonNull RadioGroup rgColorType, @NonNull Spinner spinnerDirection,
      @NonNull ColorSeekBar startColorSeekBar, @NonNull View viewGradientPreview,
      @NonNull View viewSolidPreview) {
    this.rootLayout = rootLayout;
    this.btnApply = btnApply;
    this.colorSeekBar = colorSeekBar;
    this.endColorSeekBar = endColorSeekBar;
    this.gridPresetColors = gridPresetColors;
    this.gridPresetGradients = gridPresetGradients;
    this.layoutGradient = layoutGradient;
    this.layoutSolidColor = layoutSolidColor;
    this.middleColorSeekBar = middleColorSeekBar;
    this.rbGradient = rbGradient;
    this.rbSolidColor = rbSolidColor;
    this.rgColorType = rgColorType;
    this.spinnerDirection = spinnerDirection;
    this.startColorSeekBar = startColorSeekBar;
    this.viewGradientPreview = viewGradientPreview;
    this.viewSolidPreview = viewSolidPreview;
  }

  /**
   * Returns the same root instance on every call; the LinearLayout return type lets callers use
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not turned into layout
   * params and the root is not attached; the caller must place it itself.
   */
  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives the root through
   * addView; when false, parent may be null and only informs inflation.
   */
  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching; attaching is then done explicitly, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the missing view's id; the return inside the block is the only successful exit.
    missingId: {
      id = R.id.btnApply;
      // findChildViewById searches beneath rootView, and its result is cast to the declared type
      // unchecked, so a view with this id but another class fails with ClassCastException, not the
      // missing-view error.
      RoundTextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.colorSeekBar;
      ColorSeekBar colorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBar == null) {
        break missingId;
      }

      // Example: if btnApply and colorSeekBar are found but endColorSeekBar is absent, the break
      // leaves id equal to R.id.endColorSeekBar, the remaining twelve lookups never run, and the
      // message names endColorSeekBar.
      id = R.id.endColorSeekBar;
      ColorSeekBar endColorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (endColorSeekBar == null) {
        break missingId;
      }

      id = R.id.gridPresetColors;
      RecyclerView gridPresetColors = ViewBindings.findChildViewById(rootView, id);
      if (gridPresetColors == null) {
        break missingId;
      }

      id = R.id.gridPresetGradients;
      RecyclerView gridPresetGradients = ViewBindings.findChildViewById(rootView, id);
      if (gridPresetGradients == null) {
        break missingId;
      }

      id = R.id.layoutGradient;
      LinearLayout layoutGradient = ViewBindings.findChildViewById(rootView, id);
      if (layoutGradient == null) {
        break missingId;
      }

      id = R.id.layoutSolidColor;
      LinearLayout layoutSolidColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSolidColor == null) {
        break missingId;
      }

      id = R.id.middleColorSeekBar;
      ColorSeekBar middleColorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (middleColorSeekBar == null) {
        break missingId;
      }

      id = R.id.rbGradient;
      RadioButton rbGradient = ViewBindings.findChildViewById(rootView, id);
      if (rbGradient == null) {
        break missingId;
      }

      id = R.id.rbSolidColor;
      RadioButton rbSolidColor = ViewBindings.findChildViewById(rootView, id);
      if (rbSolidColor == null) {
        break missingId;
      }

      id = R.id.rgColorType;
      RadioGroup rgColorType = ViewBindings.findChildViewById(rootView, id);
      if (rgColorType == null) {
        break missingId;
      }

      id = R.id.spinnerDirection;
      Spinner spinnerDirection = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDirection == null) {
        break missingId;
      }

      id = R.id.startColorSeekBar;
      ColorSeekBar startColorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (startColorSeekBar == null) {
        break missingId;
      }

      id = R.id.viewGradientPreview;
      View viewGradientPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientPreview == null) {
        break missingId;
      }

      id = R.id.viewSolidPreview;
      View viewSolidPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewSolidPreview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout, and it runs
      // only after all children were found.
      return new DialogColorPickerBinding((LinearLayout) rootView, btnApply, colorSeekBar,
          endColorSeekBar, gridPresetColors, gridPresetGradients, layoutGradient, layoutSolidColor,
          middleColorSeekBar, rbGradient, rbSolidColor, rgColorType, spinnerDirection,
          startColorSeekBar, viewGradientPreview, viewSolidPreview);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.app.remind.words:id/endColorSeekBar, and that string ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
