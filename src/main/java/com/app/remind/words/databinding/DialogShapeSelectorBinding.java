/*
 * Binds the dialog_shape_selector layout. inflate produces the tree, bind finds eleven views under
 * the LinearLayout root, and the private constructor stores them in final fields. Circle, line,
 * oval and rectangle each get a pair: a LinearLayout named btn plus the shape, and an ImageView
 * named iv plus the shape. btnConfirm, colorPicker and colorPreview complete the set. All eleven
 * views are required, and the first absent id in lookup order is named in the NullPointerException
 * that bind throws.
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
import com.flyco.roundview.RoundTextView;

public final class DialogShapeSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCircle;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final LinearLayout btnLine;

  @NonNull
  public final LinearLayout btnOval;

  @NonNull
  public final LinearLayout btnRectangle;

  @NonNull
  public final RoundTextView colorPicker;

  /**
   * Typed only as View, so whatever class the layout uses for colorPreview is accepted without a
   * cast failure.
   */
  @NonNull
  public final View colorPreview;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final ImageView ivRectangle;

  /**
   * Ten of the eleven parameters share a type with at least one other (four LinearLayouts, four
   * ImageViews, two RoundTextViews), so swapping two shape arguments compiles but binds, say,
   * ivOval to the line's image.
   */
  private DialogShapeSelectorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCircle,
      @NonNull RoundTextView btnConfirm, @NonNull LinearLayout btnLine,
      @NonNull LinearLayout btnOval, @NonNull LinearLayout btnRectangle,
      @NonNull RoundTextView colorPicker, @NonNull View colorPreview, @NonNull ImageView ivCircle,
      @NonNull ImageView ivLine, @NonNull ImageView ivOval, @NonNull ImageView ivRectangle) {
    this.rootView = rootView;
    this.btnCircle = btnCircle;
    this.btnConfirm = btnConfirm;
    this.btnLine = btnLine;
    this.btnOval = btnOval;
    this.btnRectangle = btnRectangle;
    this.colorPicker = colorPicker;
    this.colorPreview = colorPreview;
    this.ivCircle = ivCircle;
    this.ivLine = ivLine;
    this.ivOval = ivOval;
    this.ivRectangle = ivRectangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShapeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShapeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, while a non-null parent still
    // shapes that root's layout params; attaching happens just after.
    View root = inflater.inflate(R.layout.dialog_shape_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShapeSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups go alphabetically by id, so with both btnOval and ivOval absent, the error names
    // btnOval because it is tried first.
    missingId: {
      id = R.id.btnCircle;
      LinearLayout btnCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnCircle == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      RoundTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnLine;
      LinearLayout btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.btnOval;
      LinearLayout btnOval = ViewBindings.findChildViewById(rootView, id);
      if (btnOval == null) {
        break missingId;
      }

      id = R.id.btnRectangle;
      LinearLayout btnRectangle = ViewBindings.findChildViewById(rootView, id);
      if (btnRectangle == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      // colorPicker is typed RoundTextView here, while the same id name in dialog_shape_tools is
      // bound as a plain View; each layout may use a different class under it.
      RoundTextView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.colorPreview;
      View colorPreview = ViewBindings.findChildViewById(rootView, id);
      if (colorPreview == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivOval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

      id = R.id.ivRectangle;
      ImageView ivRectangle = ViewBindings.findChildViewById(rootView, id);
      if (ivRectangle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other class throws
      // ClassCastException before a binding exists.
      return new DialogShapeSelectorBinding((LinearLayout) rootView, btnCircle, btnConfirm, btnLine,
          btnOval, btnRectangle, colorPicker, colorPreview, ivCircle, ivLine, ivOval, ivRectangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
