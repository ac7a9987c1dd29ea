/*
 * Binds the activity_kumo_main layout, whose root is a ConstraintLayout, to twenty-five typed
 * child views: buttons, check boxes, a seek bar, four RecyclerViews, several layout containers and
 * an ImageContainer. inflate produces the root and hands it to bind. bind walks the IDs from
 * btnBack to viewSelectedColor in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. Only when all twenty-five are present does bind
 * call the private constructor, so every final public field of an instance holds a non-null view.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.kumo.view.ImageContainer;
import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityKumoMainBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, so callers can use it without casting the View
   * that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RoundTextView btnChinese;

  @NonNull
  public final RoundTextView btnCustom;

  @NonNull
  public final RoundTextView btnGeometry;

  @NonNull
  public final RoundTextView btnImage;

  @NonNull
  public final CheckBox cbUseImageBackground;

  @NonNull
  public final CheckBox checkboxReversePng;

  @NonNull
  public final FrameLayout colorPickerView;

  @NonNull
  public final LinearLayout fontSizeLayout;

  @NonNull
  public final SeekBar fontSizeSeekBar;

  @NonNull
  public final ImageContainer imageContainer;

  @NonNull
  public final AppCompatImageView ivKumo;

  @NonNull
  public final LinearLayout layoutBackgroundColor;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutControls;

  @NonNull
  public final RelativeLayout layoutCustom;

  @NonNull
  public final RelativeLayout layoutTopView;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final RecyclerView rvShape;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSelectedColor;

  /**
   * Parameters are positional and many share a type, such as the four RoundTextViews and the four
   * RecyclerViews. A reordered argument in bind would still compile and would silently point
   * fields at each other's views. Keep this list, the fields and the call in bind in the same
   * order.
   */
  private ActivityKumoMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull RoundTextView btnChinese, @NonNull RoundTextView btnCustom,
      @NonNull RoundTextView btnGeometry, @NonNull RoundTextView btnImage,
      @NonNull CheckBox cbUseImageBackground, @NonNull CheckBox checkboxReversePng,
      @NonNull FrameLayout colorPickerView, @NonNull LinearLayout fontSizeLayout,
      @NonNull SeekBar fontSizeSeekBar, @NonNull ImageContainer imageContainer,
      @NonNull AppCompatImageView ivKumo, @NonNull LinearLayout layoutBackgroundColor,
      @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutControls,
      @NonNull RelativeLayout layoutCustom, @NonNull RelativeLayout layoutTopView,
      @NonNull RecyclerView rvBottom, @NonNull RecyclerView rvColor, @NonNull RecyclerView rvFont,
      @NonNull RecyclerView rvShape, @NonNull TextView tvFontSize, @NonNull TextView tvSave,
      @NonNull TextView tvTitle, @NonNull View viewSelectedColor) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChinese = btnChinese;
    this.btnCustom = btnCustom;
    this.btnGeometry = btnGeometry;
    this.btnImage = btnImage;
    this.cbUseImageBackground = cbUseImageBackground;
    this.checkboxReversePng = checkboxReversePng;
    this.colorPickerView = colorPickerView;
    this.fontSizeLayout = fontSizeLayout;
    this.fontSizeSeekBar = fontSizeSeekBar;
    this.imageContainer = imageContainer;
    this.ivKumo = ivKumo;
    this.layoutBackgroundColor = layoutBackgroundColor;
    this.layoutBtn = layoutBtn;
    this.layoutControls = layoutControls;
    this.layoutCustom = layoutCustom;
    this.layoutTopView = layoutTopView;
    this.rvBottom = rvBottom;
    this.rvColor = rvColor;
    this.rvFont = rvFont;
    this.rvShape = rvShape;
    this.tvFontSize = tvFontSize;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.viewSelectedColor = viewSelectedColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKumoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent-derived layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKumoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false because with true it would return the parent, and
    // bind would then search the parent rather than this layout's root. addView repeats the
    // attachment afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kumo_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKumoMainBinding bind(@NonNull View rootView) {
    // On every early break this holds the ID of the view just found missing; all earlier IDs in
    // the sequence were present.
    int id;
    missingId: {
      // Lookups follow the field order, and only the first absent ID is reported. If btnBack and
      // tvSave are both missing, the exception names btnBack and tvSave is never checked.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChinese;
      RoundTextView btnChinese = ViewBindings.findChildViewById(rootView, id);
      if (btnChinese == null) {
        break missingId;
      }

      id = R.id.btnCustom;
      RoundTextView btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.btnGeometry;
      RoundTextView btnGeometry = ViewBindings.findChildViewById(rootView, id);
      if (btnGeometry == null) {
        break missingId;
      }

      id = R.id.btnImage;
      RoundTextView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.cbUseImageBackground;
      CheckBox cbUseImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (cbUseImageBackground == null) {
        break missingId;
      }

      id = R.id.checkboxReversePng;
      CheckBox checkboxReversePng = ViewBindings.findChildViewById(rootView, id);
      if (checkboxReversePng == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      FrameLayout colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.fontSizeLayout;
      LinearLayout fontSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeLayout == null) {
        break missingId;
      }

      id = R.id.fontSizeSeekBar;
      SeekBar fontSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      // Assigning to ImageContainer casts the found view, so an element of another class under
      // this ID throws ClassCastException instead of the missing-ID error.
      ImageContainer imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.ivKumo;
      AppCompatImageView ivKumo = ViewBindings.findChildViewById(rootView, id);
      if (ivKumo == null) {
        break missingId;
      }

      id = R.id.layoutBackgroundColor;
      LinearLayout layoutBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackgroundColor == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutControls;
      LinearLayout layoutControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutControls == null) {
        break missingId;
      }

      id = R.id.layoutCustom;
      RelativeLayout layoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustom == null) {
        break missingId;
      }

      id = R.id.layoutTopView;
      RelativeLayout layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.rvBottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rvFont;
      RecyclerView rvFont = ViewBindings.findChildViewById(rootView, id);
      if (rvFont == null) {
        break missingId;
      }

      id = R.id.rvShape;
      RecyclerView rvShape = ViewBindings.findChildViewById(rootView, id);
      if (rvShape == null) {
        break missingId;
      }

      id = R.id.tvFontSize;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSelectedColor;
      // Last lookup; reaching the constructor call below means all twenty-five IDs resolved.
      View viewSelectedColor = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedColor == null) {
        break missingId;
      }

      // Because the root is cast only here, a root that is not a ConstraintLayout is detected
      // after all child checks, as a ClassCastException.
      return new ActivityKumoMainBinding((ConstraintLayout) rootView, btnBack, btnChinese,
          btnCustom, btnGeometry, btnImage, cbUseImageBackground, checkboxReversePng,
          colorPickerView, fontSizeLayout, fontSizeSeekBar, imageContainer, ivKumo,
          layoutBackgroundColor, layoutBtn, layoutControls, layoutCustom, layoutTopView, rvBottom,
          rvColor, rvFont, rvShape, tvFontSize, tvSave, tvTitle, viewSelectedColor);
    }
    // Resolves the stored integer ID to its full resource name for the exception message.
    // getResourceName throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
