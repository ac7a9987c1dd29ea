/*
 * Binds the dialog_receive_workcount_input layout to a holder with one edit field and two text
 * views. inflate turns the layout resource into views and then calls bind. bind checks for each
 * required child in turn and either returns a holder with all of them or throws on the first that
 * is absent. Every field is final and set once in the private constructor, so the only way to get
 * an instance is through bind.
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

public final class DialogReceiveWorkcountInputBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the ShapeLinearLayout type.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText input;

  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final ShapeTextView confirm;

  private DialogReceiveWorkcountInputBinding(@NonNull ShapeLinearLayout rootView,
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
  public static DialogReceiveWorkcountInputBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave with its id.
    int id;
    missingId: {
      // These ids are the same as in the fancount input holder; each holder only searches inside
      // the root it is given, so the shared names do not clash.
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

      // Casting to ShapeLinearLayout ties this holder to that root type; a layout whose root is
      // another class fails with ClassCastException.
      return new DialogReceiveWorkcountInputBinding((ShapeLinearLayout) rootView, input, cancel,
          confirm);
    }
    // The break leaves id set to the missing view's id, which getResourceName turns into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogReceiveWorkcountInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveWorkcountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the parent serves only for layout params and
    // the root is what bind sees.
    View root = inflater.inflate(R.layout.dialog_receive_workcount_input, parent, false);
    // A null parent with this flag set fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
