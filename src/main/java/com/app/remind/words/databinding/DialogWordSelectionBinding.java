/*
 * Gives typed access to the dialog_word_selection layout: a LinearLayout root with two Buttons,
 * two RoundTextViews, an EditText and a LinearLayout. Both inflate overloads end in bind. bind
 * looks the six children up by id in a fixed order and either returns an instance with all of them
 * set or throws for the first one missing. The constructor is private, so no instance exists with
 * a null field.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;

public final class DialogWordSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddWord;

  @NonNull
  public final RoundTextView btnCancel;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final Button btnImportFromFile;

  @NonNull
  public final EditText editTextWord;

  /**
   * Child LinearLayout found by the layoutWordList id; it is a separate view from the root that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutWordList;

  /**
   * Parameters arrive in lookup order; the pairs of Buttons and RoundTextViews share types, so
   * swapped arguments in bind would compile yet bind the wrong views.
   */
  private DialogWordSelectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddWord,
      @NonNull RoundTextView btnCancel, @NonNull RoundTextView btnConfirm,
      @NonNull Button btnImportFromFile, @NonNull EditText editTextWord,
      @NonNull LinearLayout layoutWordList) {
    this.rootView = rootView;
    this.btnAddWord = btnAddWord;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnImportFromFile = btnImportFromFile;
    this.editTextWord = editTextWord;
    this.layoutWordList = layoutWordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWordSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; adding getRoot() to any container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_word_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWordSelectionBinding bind(@NonNull View rootView) {
    // Breaks to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAddWord;
      Button btnAddWord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWord == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      RoundTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      RoundTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnImportFromFile;
      Button btnImportFromFile = ViewBindings.findChildViewById(rootView, id);
      if (btnImportFromFile == null) {
        break missingId;
      }

      id = R.id.editTextWord;
      EditText editTextWord = ViewBindings.findChildViewById(rootView, id);
      if (editTextWord == null) {
        break missingId;
      }

      id = R.id.layoutWordList;
      LinearLayout layoutWordList = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordList == null) {
        break missingId;
      }

      return new DialogWordSelectionBinding((LinearLayout) rootView, btnAddWord, btnCancel,
          btnConfirm, btnImportFromFile, editTextWord, layoutWordList);
    }
    // If both btnAddWord and layoutWordList are absent, the break at the first check fires, and
    // this message names btnAddWord's id, never layoutWordList's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
