/*
 * Binds the dialog_font_chooser layout, whose root is a LinearLayout, to typed fields. There are
 * six looked-up children (a RoundTextView, a FrameLayout, an EditText, a RecyclerView, a plain
 * View and a TextView) plus the root itself. inflate builds the tree and passes it to bind, which
 * looks up the children by id in order and throws a NullPointerException naming the first id not
 * found. The rootLayout field is the root, not a child, so rootLayout and getRoot() return the
 * same object.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;

public final class DialogFontChooserBinding implements ViewBinding {
  /**
   * Backing object for getRoot(); rootLayout refers to this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView confirmButton;

  @NonNull
  public final FrameLayout colorPickerContainer;

  /**
   * Not found by id: bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final RecyclerView fontList;

  @NonNull
  public final View selectedColor;

  @NonNull
  public final TextView selectedSizeText;

  private DialogFontChooserBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView confirmButton, @NonNull FrameLayout colorPickerContainer,
      @NonNull LinearLayout rootLayout, @NonNull EditText textInput, @NonNull RecyclerView fontList,
      @NonNull View selectedColor, @NonNull TextView selectedSizeText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.colorPickerContainer = colorPickerContainer;
    this.rootLayout = rootLayout;
    this.textInput = textInput;
    this.fontList = fontList;
    this.selectedColor = selectedColor;
    this.selectedSizeText = selectedSizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFontChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFontChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only lends layout params. When attachToParent is
    // true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_font_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFontChooserBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so only one missing id is reported even if several are
    // absent.
    missingId: {
      id = R.id.btnConfirm;
      RoundTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.colorPickerContainer;
      FrameLayout colorPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerContainer == null) {
        break missingId;
      }

      // No lookup or null check happens here, because the root is its own entry. id still holds
      // the previous id, but nothing can fail for this step. A root that is not a LinearLayout
      // throws ClassCastException at this cast.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.etText;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.rvFonts;
      RecyclerView fontList = ViewBindings.findChildViewById(rootView, id);
      if (fontList == null) {
        break missingId;
      }

      id = R.id.selectedColor;
      View selectedColor = ViewBindings.findChildViewById(rootView, id);
      if (selectedColor == null) {
        break missingId;
      }

      id = R.id.tvSelectedSize;
      TextView selectedSizeText = ViewBindings.findChildViewById(rootView, id);
      if (selectedSizeText == null) {
        break missingId;
      }

      // The rootView and rootLayout arguments are the same object, cast twice.
      return new DialogFontChooserBinding((LinearLayout) rootView, confirmButton,
          colorPickerContainer, rootLayout, textInput, fontList, selectedColor, selectedSizeText);
    }
    // Reached only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
