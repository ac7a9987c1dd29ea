/*
 * Binds the dialog_widget_input layout, whose root is a ResizableLinearLayout containing a Button,
 * a KeyPreImeEditText, a LinearLayout and a plain View. Inflating goes through bind, which
 * searches for the four children by id and takes rootLayout from the root itself rather than by a
 * search. The root is therefore reachable twice, as getRoot() and as rootLayout, and both are the
 * same object.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.KeyPreImeEditText;

public final class DialogWidgetInputBinding implements ViewBinding {
  @NonNull
  private final com.app.remind.words.views.ResizableLinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final KeyPreImeEditText edtInput;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Same object as rootView; bind fills it with a cast of the root, not a lookup, so it can never
   * be the cause of a missing-id error.
   */
  @NonNull
  public final com.app.remind.words.views.ResizableLinearLayout rootLayout;

  @NonNull
  public final View viewMask;

  private DialogWidgetInputBinding(
      @NonNull com.app.remind.words.views.ResizableLinearLayout rootView, @NonNull Button btnOk,
      @NonNull KeyPreImeEditText edtInput, @NonNull LinearLayout llRoot,
      @NonNull com.app.remind.words.views.ResizableLinearLayout rootLayout,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.edtInput = edtInput;
    this.llRoot = llRoot;
    this.rootLayout = rootLayout;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public com.app.remind.words.views.ResizableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWidgetInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWidgetInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout parameters during inflation; attaching is done
    // separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_widget_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWidgetInputBinding bind(@NonNull View rootView) {
    // Breaks to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edtInput;
      KeyPreImeEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // Set between the llRoot and viewMask lookups without changing id, so a missing viewMask is
      // still reported by its own id; a root of another type throws ClassCastException here,
      // before viewMask is searched.
      com.app.remind.words.views.ResizableLinearLayout rootLayout = (com.app.remind.words.views.ResizableLinearLayout) rootView;

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      return new DialogWidgetInputBinding((com.app.remind.words.views.ResizableLinearLayout) rootView, btnOk, edtInput, llRoot, rootLayout, viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
