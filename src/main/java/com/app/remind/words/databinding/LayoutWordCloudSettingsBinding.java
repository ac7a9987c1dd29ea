/*
 * Exposes the controls of the layout_word_cloud_settings layout as typed fields. They are a cancel
 * button and a confirm button, a word reuse check box, a radio group with four angle buttons, two
 * seek bars, and two text views. The inflate overloads create the tree from the resource and pass
 * its root to bind. bind resolves twelve ids in a fixed order, throwing on the first one absent,
 * before the private constructor stores them. Because of that order, every field of an instance is
 * non-null, and getRoot returns the LinearLayout at the top.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;

public final class LayoutWordCloudSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a RoundTextView rather than a Button, so the layout must place that class, or a
   * subclass of it, under btnCancel.
   */
  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final RoundTextView confirmButton;

  @NonNull
  public final CheckBox wordReuseCheckBox;

  @NonNull
  public final RadioGroup angleRadioGroup;

  /**
   * Each angle button is kept as its own field alongside angleRadioGroup, so callers can reach a
   * single button directly.
   */
  @NonNull
  public final RadioButton defaultAngleButton;

  @NonNull
  public final RadioButton diagonalAngleButton;

  @NonNull
  public final RadioButton horizontalAngleButton;

  @NonNull
  public final RadioButton verticalAngleButton;

  @NonNull
  public final SeekBar backgroundAlphaSeekBar;

  @NonNull
  public final SeekBar paddingSeekBar;

  @NonNull
  public final TextView backgroundAlphaText;

  @NonNull
  public final TextView paddingText;

  /**
   * Private, so the only instances are those produced by bind after all twelve lookups have
   * succeeded.
   */
  private LayoutWordCloudSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView cancelButton, @NonNull RoundTextView confirmButton,
      @NonNull CheckBox wordReuseCheckBox, @NonNull RadioGroup angleRadioGroup,
      @NonNull RadioButton defaultAngleButton, @NonNull RadioButton diagonalAngleButton,
      @NonNull RadioButton horizontalAngleButton, @NonNull RadioButton verticalAngleButton,
      @NonNull SeekBar backgroundAlphaSeekBar, @NonNull SeekBar paddingSeekBar,
      @NonNull TextView backgroundAlphaText, @NonNull TextView paddingText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.wordReuseCheckBox = wordReuseCheckBox;
    this.angleRadioGroup = angleRadioGroup;
    this.defaultAngleButton = defaultAngleButton;
    this.diagonalAngleButton = diagonalAngleButton;
    this.horizontalAngleButton = horizontalAngleButton;
    this.verticalAngleButton = verticalAngleButton;
    this.backgroundAlphaSeekBar = backgroundAlphaSeekBar;
    this.paddingSeekBar = paddingSeekBar;
    this.backgroundAlphaText = backgroundAlphaText;
    this.paddingText = paddingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWordCloudSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment, so the caller is responsible
    // for placing getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordCloudSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root and not the parent. If
    // attachToParent is true, the addView call below dereferences parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_word_cloud_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordCloudSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById looks only below rootView, and the generic result is cast when it is
      // assigned, so a view of the wrong class throws ClassCastException here.
      RoundTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      RoundTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.checkboxWordReuse;
      CheckBox wordReuseCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wordReuseCheckBox == null) {
        break missingId;
      }

      id = R.id.radioGroupAngle;
      // The group is resolved by its own id, and its buttons are resolved separately from the
      // root, not from this group.
      RadioGroup angleRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (angleRadioGroup == null) {
        break missingId;
      }

      id = R.id.rbDefault;
      // Each radio button is found from rootView and not from angleRadioGroup, so the lookup does
      // not depend on where the button sits in the tree.
      RadioButton defaultAngleButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultAngleButton == null) {
        break missingId;
      }

      id = R.id.rbDiagonal;
      RadioButton diagonalAngleButton = ViewBindings.findChildViewById(rootView, id);
      if (diagonalAngleButton == null) {
        break missingId;
      }

      id = R.id.rbHorizontal;
      RadioButton horizontalAngleButton = ViewBindings.findChildViewById(rootView, id);
      if (horizontalAngleButton == null) {
        break missingId;
      }

      id = R.id.rbVertical;
      RadioButton verticalAngleButton = ViewBindings.findChildViewById(rootView, id);
      if (verticalAngleButton == null) {
        break missingId;
      }

      id = R.id.seekBarBackgroundAlpha;
      // Both seek bars and both text views are required, like every other id in this block.
      SeekBar backgroundAlphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAlphaSeekBar == null) {
        break missingId;
      }

      id = R.id.seekBarPadding;
      SeekBar paddingSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (paddingSeekBar == null) {
        break missingId;
      }

      id = R.id.tvBackgroundAlpha;
      TextView backgroundAlphaText = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAlphaText == null) {
        break missingId;
      }

      id = R.id.tvPadding;
      TextView paddingText = ViewBindings.findChildViewById(rootView, id);
      if (paddingText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; bind does not search for the root itself, and this cast
      // fails for any other type.
      return new LayoutWordCloudSettingsBinding((LinearLayout) rootView, cancelButton,
          confirmButton, wordReuseCheckBox, angleRadioGroup, defaultAngleButton,
          diagonalAngleButton, horizontalAngleButton, verticalAngleButton, backgroundAlphaSeekBar,
          paddingSeekBar, backgroundAlphaText, paddingText);
    }
    // id holds the last id assigned before the break. If rbVertical is missing while earlier ids
    // are present, the message names rbVertical.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
