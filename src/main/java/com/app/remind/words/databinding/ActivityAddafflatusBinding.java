/*
 * Gives typed access to the input field and the save TextView of the activity_addafflatus layout
 * under a LinearLayout root. inflate builds the tree, and bind looks up edtAfflatus and then
 * tvSave, throwing with the name of the first absent id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeEditText;

public final class ActivityAddafflatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the id edtAfflatus and typed as ShapeEditText, so the layout must use that class at
   * this id or the lookup's cast fails.
   */
  @NonNull
  public final ShapeEditText afflatusInput;

  @NonNull
  public final TextView saveButton;

  private ActivityAddafflatusBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText afflatusInput, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.afflatusInput = afflatusInput;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddafflatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddafflatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_addafflatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddafflatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // If both ids are absent, only edtAfflatus is reported, because it is checked first and the
    // break skips the tvSave lookup.
    missingId: {
      id = R.id.edtAfflatus;
      ShapeEditText afflatusInput = ViewBindings.findChildViewById(rootView, id);
      if (afflatusInput == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new ActivityAddafflatusBinding((LinearLayout) rootView, afflatusInput, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
