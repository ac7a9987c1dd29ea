/*
 * Gives typed access to the dialog_voice_input_tip_text layout: a RelativeLayout root containing
 * an EditText, a ShapeLinearLayout and a ShapeTextView. Inflating goes through inflate, which
 * always ends in bind. bind finds the three views by id and builds the instance, or throws with
 * the name of the first id not found.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogVoiceInputTipTextBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the three public fields are the children bind found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ShapeLinearLayout llInput;

  @NonNull
  public final ShapeTextView tvConfirm;

  private DialogVoiceInputTipTextBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtInput, @NonNull ShapeLinearLayout llInput,
      @NonNull ShapeTextView tvConfirm) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.llInput = llInput;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceInputTipTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no parent to derive
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceInputTipTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_voice_input_tip_text, parent, false);
    // parent is @Nullable, but this branch dereferences it, so attachToParent true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceInputTipTextBinding bind(@NonNull View rootView) {
    // Breaks to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edtInput;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.llInput;
      ShapeLinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All three lookups succeeded here, and the root is cast to RelativeLayout; a layout whose
      // root has another type fails with ClassCastException at this point.
      return new DialogVoiceInputTipTextBinding((RelativeLayout) rootView, edtInput, llInput,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
