/*
 * Holds typed references to the sixteen child views of the add_text_dialog layout and to its
 * RelativeLayout root, so callers reach them without their own findViewById calls. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up every child by id and calls
 * the private constructor only when all of them are found; otherwise it throws a
 * NullPointerException. Every view field is final and set once, so a binding always refers to the
 * views of the one tree it was made from.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class AddTextDialogBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, so it can't be reassigned and callers use the
   * same accessor as for any other view binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addTextColorPickerRecyclerView;

  @NonNull
  public final TextView addTextDoneTv;

  @NonNull
  public final EditText addTextEditText;

  @NonNull
  public final CheckBox checkboxBackground;

  @NonNull
  public final CheckBox checkboxBold;

  @NonNull
  public final CheckBox checkboxItalic;

  @NonNull
  public final LinearLayout layoutFontSettings;

  @NonNull
  public final SeekBar seekbarShadowRadius;

  @NonNull
  public final SeekBar seekbarStrokeWidth;

  @NonNull
  public final SeekBar seekbarTextSize;

  @NonNull
  public final TextView tvShadowRadius;

  @NonNull
  public final TextView tvStrokeWidth;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final View viewBackgroundColor;

  @NonNull
  public final View viewShadowColor;

  @NonNull
  public final View viewStrokeColor;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been found
   * and checked for null.
   */
  private AddTextDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addTextColorPickerRecyclerView, @NonNull TextView addTextDoneTv,
      @NonNull EditText addTextEditText, @NonNull CheckBox checkboxBackground,
      @NonNull CheckBox checkboxBold, @NonNull CheckBox checkboxItalic,
      @NonNull LinearLayout layoutFontSettings, @NonNull SeekBar seekbarShadowRadius,
      @NonNull SeekBar seekbarStrokeWidth, @NonNull SeekBar seekbarTextSize,
      @NonNull TextView tvShadowRadius, @NonNull TextView tvStrokeWidth, @NonNull TextView tvTextSize,
      @NonNull View viewBackgroundColor, @NonNull View viewShadowColor, @NonNull View viewStrokeColor) {
    this.rootView = rootView;
    this.addTextColorPickerRecyclerView = addTextColorPickerRecyclerView;
    this.addTextDoneTv = addTextDoneTv;
    this.addTextEditText = addTextEditText;
    this.checkboxBackground = checkboxBackground;
    this.checkboxBold = checkboxBold;
    this.checkboxItalic = checkboxItalic;
    this.layoutFontSettings = layoutFontSettings;
    this.seekbarShadowRadius = seekbarShadowRadius;
    this.seekbarStrokeWidth = seekbarStrokeWidth;
    this.seekbarTextSize = seekbarTextSize;
    this.tvShadowRadius = tvShadowRadius;
    this.tvStrokeWidth = tvStrokeWidth;
    this.tvTextSize = tvTextSize;
    this.viewBackgroundColor = viewBackgroundColor;
    this.viewShadowColor = viewShadowColor;
    this.viewStrokeColor = viewStrokeColor;
  }

  /**
   * Declares RelativeLayout instead of View as the return type, a covariant override of the
   * interface method, so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML get no LayoutParams;
   * use the three-argument form when the view is meant for a known container.
   */
  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so that it can build suitable LayoutParams, since
   * attachment is always false there. If attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the returned binding wraps the same root that now sits in
    // parent.
    return bind(root);
  }

  /**
   * Also works for a tree of this layout inflated elsewhere. rootView must be a RelativeLayout, or
   * the cast at the end throws ClassCastException.
   */
  @NonNull
  public static AddTextDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is declared outside the labeled block and reassigned before each lookup, so after a break
    // it still holds the id that was not found.
    missingId: {
      // Lookups run in this fixed order and search only below the root. If both checkbox_bold and
      // tv_text_size were absent, only checkbox_bold would be named.
      id = R.id.add_text_color_picker_recycler_view;
      RecyclerView addTextColorPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addTextColorPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_text_done_tv;
      TextView addTextDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (addTextDoneTv == null) {
        break missingId;
      }

      id = R.id.add_text_edit_text;
      EditText addTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (addTextEditText == null) {
        break missingId;
      }

      id = R.id.checkbox_background;
      CheckBox checkboxBackground = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBackground == null) {
        break missingId;
      }

      id = R.id.checkbox_bold;
      CheckBox checkboxBold = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBold == null) {
        break missingId;
      }

      id = R.id.checkbox_italic;
      CheckBox checkboxItalic = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItalic == null) {
        break missingId;
      }

      id = R.id.layout_font_settings;
      LinearLayout layoutFontSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutFontSettings == null) {
        break missingId;
      }

      id = R.id.seekbar_shadow_radius;
      SeekBar seekbarShadowRadius = ViewBindings.findChildViewById(rootView, id);
      if (seekbarShadowRadius == null) {
        break missingId;
      }

      id = R.id.seekbar_stroke_width;
      SeekBar seekbarStrokeWidth = ViewBindings.findChildViewById(rootView, id);
      if (seekbarStrokeWidth == null) {
        break missingId;
      }

      id = R.id.seekbar_text_size;
      SeekBar seekbarTextSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextSize == null) {
        break missingId;
      }

      id = R.id.tv_shadow_radius;
      TextView tvShadowRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvShadowRadius == null) {
        break missingId;
      }

      id = R.id.tv_stroke_width;
      TextView tvStrokeWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvStrokeWidth == null) {
        break missingId;
      }

      id = R.id.tv_text_size;
      TextView tvTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSize == null) {
        break missingId;
      }

      id = R.id.view_background_color;
      View viewBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundColor == null) {
        break missingId;
      }

      id = R.id.view_shadow_color;
      View viewShadowColor = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowColor == null) {
        break missingId;
      }

      id = R.id.view_stroke_color;
      View viewStrokeColor = ViewBindings.findChildViewById(rootView, id);
      if (viewStrokeColor == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast comes after them, so a wrong
      // root type shows up as ClassCastException and not as a missing-id message.
      return new AddTextDialogBinding((RelativeLayout) rootView, addTextColorPickerRecyclerView,
          addTextDoneTv, addTextEditText, checkboxBackground, checkboxBold, checkboxItalic,
          layoutFontSettings, seekbarShadowRadius, seekbarStrokeWidth, seekbarTextSize,
          tvShadowRadius, tvStrokeWidth, tvTextSize, viewBackgroundColor, viewShadowColor,
          viewStrokeColor);
    }
    // getResourceName gives the package:type/entry form, so a missing done view yields a message
    // ending in com.app.remind.words:id/add_text_done_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
