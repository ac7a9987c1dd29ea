/*
 * Wraps the dialog_input_aiscript layout, exposing a ShapeEditText input, a close image and a
 * ShapeTextView action label under a RelativeLayout root. Construction always passes through bind,
 * which resolves the three children in a fixed order and throws on the first one missing. The
 * inflate variants choose only whether a parent supplies layout params and receives the root.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeEditText;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * A ViewBinding for the dialog layout file located at res/layout/dialog_input_aiscript.xml.
 */
public final class DialogInputAiscriptBinding implements ViewBinding {
  /**
   * Holds the bound view cast to RelativeLayout, so bind must be called on this layout's root, not
   * on a child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeEditText edtInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView tvCreateScript;

  private DialogInputAiscriptBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeEditText edtInput, @NonNull ImageView ivClose,
      @NonNull ShapeTextView tvCreateScript) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.ivClose = ivClose;
    this.tvCreateScript = tvCreateScript;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputAiscriptBinding bind(@NonNull View view) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run edtInput, ivClose, tvCreateScript; when a lookup returns null, the break jumps
    // past the return, and the still-current id feeds the error message.
    missingId: {
      id = R.id.edtInput;
      ShapeEditText edtInput = ViewBindings.findChildViewById(view, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(view, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCreateScript;
      ShapeTextView tvCreateScript = ViewBindings.findChildViewById(view, id);
      if (tvCreateScript == null) {
        break missingId;
      }

      // Reached only with all three children non-null, so every public field can be used without
      // null checks.
      return new DialogInputAiscriptBinding((RelativeLayout) view, edtInput, ivClose,
          tvCreateScript);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogInputAiscriptBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated with attachToRoot false so that the root is returned rather than parent; with a
    // non-null parent the root still gets layout params from it.
    View root = inflater.inflate(R.layout.dialog_input_aiscript, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputAiscriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root for the caller to place, for example as a dialog's content view.
    return inflateAttach(inflater, null, false);
  }
}
