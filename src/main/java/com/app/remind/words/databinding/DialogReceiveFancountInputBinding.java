/*
 * Binds the dialog_receive_fancount_input layout, an edit field plus cancel and confirm text
 * views, to a holder with typed fields. Either inflate builds the tree and calls bind, or a caller
 * passes an already-inflated root straight to bind. Both paths run the same three lookups and give
 * a holder whose fields are final. Callers read the text from input and attach listeners to cancel
 * and confirm.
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

public final class DialogReceiveFancountInputBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ShapeLinearLayout, so callers get the narrower type without casting.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText input;

  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final ShapeTextView confirm;

  private DialogReceiveFancountInputBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText input, @NonNull ShapeTextView cancel, @NonNull ShapeTextView confirm) {
    this.rootView = rootView;
    this.input = input;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveFancountInputBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave with its id.
    int id;
    missingId: {
      // The lookups run edtInput, then tvCancel, then tvConfirm; when more than one is missing,
      // only the first one's name reaches the exception.
      id = R.id.edtInput;
      ShapeEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a ShapeLinearLayout; any other root throws
      // ClassCastException here rather than the NullPointerException below.
      return new DialogReceiveFancountInputBinding((ShapeLinearLayout) rootView, input, cancel,
          confirm);
    }
    // Only a break reaches this line, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogReceiveFancountInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so nothing is attached and the root gets only the layout params a parentless
    // inflate gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveFancountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately below so that bind
    // is given the layout's root and not the parent.
    View root = inflater.inflate(R.layout.dialog_receive_fancount_input, parent, false);
    // Setting this true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
