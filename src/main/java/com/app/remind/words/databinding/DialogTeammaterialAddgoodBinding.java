/*
 * Wraps the dialog_teammaterial_addgood layout, a ShapeLinearLayout root holding an edit text, a
 * close image and a recognition text view. inflate builds the tree and bind checks that all three
 * exist before returning a binding that exposes them as final fields.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeEditText;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogTeammaterialAddgoodBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText editText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView tvRecognition;

  /**
   * Private, so instances come only from bind, with all three views found.
   */
  private DialogTeammaterialAddgoodBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText editText, @NonNull ImageView ivClose,
      @NonNull ShapeTextView tvRecognition) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivClose = ivClose;
    this.tvRecognition = tvRecognition;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeammaterialAddgoodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeammaterialAddgoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the root is then passed to its
    // addView.
    View root = inflater.inflate(R.layout.dialog_teammaterial_addgood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeammaterialAddgoodBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // editText is checked first, then ivClose, then tvRecognition. The first null ends the
      // block, so later ids are not searched.
      id = R.id.editText;
      ShapeEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // R.id.ivClose is also used by other bindings in this package. Each binding searches only
      // under its own rootView, so the lookups do not clash.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvRecognition;
      // A view under this id that is not a ShapeTextView causes a ClassCastException here, because
      // the generic lookup casts to the declared type.
      ShapeTextView tvRecognition = ViewBindings.findChildViewById(rootView, id);
      if (tvRecognition == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShapeLinearLayout.
      return new DialogTeammaterialAddgoodBinding((ShapeLinearLayout) rootView, editText, ivClose,
          tvRecognition);
    }
    // The message names the id that was being checked when the block was left, in full
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
