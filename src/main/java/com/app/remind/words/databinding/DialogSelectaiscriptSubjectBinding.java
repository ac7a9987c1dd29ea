/*
 * Binds the dialog_selectaiscript_subject layout to typed view references. inflate turns the
 * layout resource into a view tree, bind looks up eleven views under its root by id, and the
 * private constructor stores them with the root in final fields. A binding is built only when
 * every lookup succeeds, so callers can use each public field without null checks; otherwise bind
 * throws before any object exists. getRoot returns the same root view that was passed to bind,
 * cast to ShapeRelativeLayout.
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
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.shape.ShapeEditText;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogSelectaiscriptSubjectBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeEditText edtSubject;

  @NonNull
  public final FlowLayout flowTagLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llOutLine;

  @NonNull
  public final LinearLayout llSubjectInput;

  @NonNull
  public final LinearLayout llTagSelect;

  @NonNull
  public final ShapeTextView tvCreateScript;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final ShapeTextView tvNextStep;

  @NonNull
  public final TextView tvOutLine;

  @NonNull
  public final TextView tvSubject;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private DialogSelectaiscriptSubjectBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeEditText edtSubject, @NonNull FlowLayout flowTagLayout,
      @NonNull ImageView ivClose, @NonNull LinearLayout llOutLine,
      @NonNull LinearLayout llSubjectInput, @NonNull LinearLayout llTagSelect,
      @NonNull ShapeTextView tvCreateScript, @NonNull TextView tvGuide,
      @NonNull ShapeTextView tvNextStep, @NonNull TextView tvOutLine, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.edtSubject = edtSubject;
    this.flowTagLayout = flowTagLayout;
    this.ivClose = ivClose;
    this.llOutLine = llOutLine;
    this.llSubjectInput = llSubjectInput;
    this.llTagSelect = llTagSelect;
    this.tvCreateScript = tvCreateScript;
    this.tvGuide = tvGuide;
    this.tvNextStep = tvNextStep;
    this.tvOutLine = tvOutLine;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectaiscriptSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root cannot take layout params from any container until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectaiscriptSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attaching, because with true LayoutInflater returns the
    // parent instead of the layout's own root, and bind would then search the wrong view; the
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_selectaiscript_subject, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectaiscriptSubjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, and the only normal
    // exit is the return at its end. The label and the later String share the name missingId,
    // which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.edtSubject;
      // findChildViewById searches the root's children, not the root itself. The result is cast to
      // the local's declared type, so a view with this id but another class throws
      // ClassCastException here instead of being reported as missing.
      ShapeEditText edtSubject = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject == null) {
        break missingId;
      }

      id = R.id.flowTagLayout;
      FlowLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llOutLine;
      LinearLayout llOutLine = ViewBindings.findChildViewById(rootView, id);
      if (llOutLine == null) {
        break missingId;
      }

      id = R.id.llSubjectInput;
      LinearLayout llSubjectInput = ViewBindings.findChildViewById(rootView, id);
      if (llSubjectInput == null) {
        break missingId;
      }

      id = R.id.llTagSelect;
      LinearLayout llTagSelect = ViewBindings.findChildViewById(rootView, id);
      if (llTagSelect == null) {
        break missingId;
      }

      id = R.id.tvCreateScript;
      ShapeTextView tvCreateScript = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateScript == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      ShapeTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvOutLine;
      TextView tvOutLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOutLine == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a
      // ShapeRelativeLayout, for example a root inflated from another layout.
      return new DialogSelectaiscriptSubjectBinding((ShapeRelativeLayout) rootView, edtSubject,
          flowTagLayout, ivClose, llOutLine, llSubjectInput, llTagSelect, tvCreateScript, tvGuide,
          tvNextStep, tvOutLine, tvSubject);
    }
    // Turns the numeric id of the first missing view into its resource name, of the form
    // package:id/tvGuide when only tvGuide is absent, so the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
