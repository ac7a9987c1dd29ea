/*
 * Inflates or wraps the dialog_modify_distinct_template layout and exposes its LinearLayout root
 * plus four required child views as final fields. Both inflate overloads end in bind, which looks
 * up every child by id and builds the binding only when all are found. If any child is missing,
 * bind throws instead, so a returned instance never holds a null view.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeEditText;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogModifyDistinctTemplateBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type matches the cast in bind, so a layout whose top element is not a
   * LinearLayout fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText edtInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvWordCount;

  private DialogModifyDistinctTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText edtInput, @NonNull ImageView ivClose,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to produce layout
   * params from.
   */
  @NonNull
  public static DialogModifyDistinctTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyDistinctTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it; attaching happens
    // in the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_modify_distinct_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyDistinctTemplateBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found; if tvConfirm is missing, id holds R.id.tvConfirm and the two views already found
      // are dropped.
      id = R.id.edtInput;
      ShapeEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvWordCount;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, which is what lets the constructor take every
      // view as non-null.
      return new DialogModifyDistinctTemplateBinding((LinearLayout) rootView, edtInput, ivClose,
          tvConfirm, tvWordCount);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
