/*
 * Ties the dialog_custom_title_input layout to typed references for its root, a shape edit text
 * and two shape text views. The inflate methods inflate the layout and hand the root to bind,
 * which can also wrap a view already inflated from it. bind checks edtInput, tvCancel and
 * tvConfirm in that order and throws naming the first one it cannot find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeEditText;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogCustomTitleInputBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is the concrete ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText edtInput;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  private DialogCustomTitleInputBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText edtInput, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvConfirm) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomTitleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomTitleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Attaching happens below, so bind
    // gets the inflated root and not parent.
    View root = inflater.inflate(R.layout.dialog_custom_title_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomTitleInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtInput;
      // findChildViewById searches the children of rootView, so a view carrying this ID on the
      // root itself is not matched.
      ShapeEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogCustomTitleInputBinding((ShapeLinearLayout) rootView, edtInput, tvCancel,
          tvConfirm);
    }
    // The message holds the resource name of the ID that failed, for example id/edtInput when the
    // edit text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
