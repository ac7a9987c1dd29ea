/*
 * Binds the dialog_shape_tools layout to eight typed views under a LinearLayout root: a SeekBar,
 * three ImageButtons, three RoundTextViews and a View named colorPicker. inflate creates the tree
 * and passes its root to bind, which checks each id in turn. The binding is constructed only when
 * all eight ids resolve; otherwise bind throws a NullPointerException carrying the resource name
 * of the first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;

public final class DialogShapeToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No range, progress or listener is set in this class; the field holds the SeekBar as inflated.
   */
  @NonNull
  public final SeekBar brushSizeBar;

  @NonNull
  public final ImageButton btnBrush;

  @NonNull
  public final RoundTextView btnDone;

  @NonNull
  public final ImageButton btnEraser;

  @NonNull
  public final RoundTextView btnRedo;

  @NonNull
  public final ImageButton btnText;

  @NonNull
  public final RoundTextView btnUndo;

  /**
   * Declared as View, so the layout may use any view class under this id without breaking the
   * typed lookup.
   */
  @NonNull
  public final View colorPicker;

  private DialogShapeToolsBinding(@NonNull LinearLayout rootView, @NonNull SeekBar brushSizeBar,
      @NonNull ImageButton btnBrush, @NonNull RoundTextView btnDone,
      @NonNull ImageButton btnEraser, @NonNull RoundTextView btnRedo,
      @NonNull ImageButton btnText, @NonNull RoundTextView btnUndo, @NonNull View colorPicker) {
    this.rootView = rootView;
    this.brushSizeBar = brushSizeBar;
    this.btnBrush = btnBrush;
    this.btnDone = btnDone;
    this.btnEraser = btnEraser;
    this.btnRedo = btnRedo;
    this.btnText = btnText;
    this.btnUndo = btnUndo;
    this.colorPicker = colorPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShapeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; with no parent, the root keeps no container layout params until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShapeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shape_tools, parent, false);
    // Requires a non-null parent when attachToParent is true. The root is added after inflation so
    // that the binding wraps the inflated root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShapeToolsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Checks run alphabetically by id, so if brushSizeBar and btnUndo are both absent, the
      // message names brushSizeBar.
      id = R.id.brushSizeBar;
      SeekBar brushSizeBar = ViewBindings.findChildViewById(rootView, id);
      if (brushSizeBar == null) {
        break missingId;
      }

      id = R.id.btnBrush;
      ImageButton btnBrush = ViewBindings.findChildViewById(rootView, id);
      if (btnBrush == null) {
        break missingId;
      }

      id = R.id.btnDone;
      RoundTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnEraser;
      ImageButton btnEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      RoundTextView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnText;
      ImageButton btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      RoundTextView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      View colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      // Three ImageButton and three RoundTextView parameters sit side by side, so a swapped pair
      // such as btnUndo and btnRedo compiles and binds each field to the other view.
      return new DialogShapeToolsBinding((LinearLayout) rootView, brushSizeBar, btnBrush, btnDone,
          btnEraser, btnRedo, btnText, btnUndo, colorPicker);
    }
    // id still holds the value from the failed lookup here; for example, it holds btnEraser's id
    // when the first three views exist and btnEraser does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
