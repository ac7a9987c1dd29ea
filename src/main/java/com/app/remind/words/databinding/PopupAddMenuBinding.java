/*
 * Binds the popup_add_menu layout to three TextView fields, for the batch, single and
 * smart-generate entries, under a LinearLayout root. The inflate overloads build the view tree and
 * pass its root to bind. bind finds each child in a fixed order and returns a binding only if all
 * three exist; otherwise it throws, naming the missing id.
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

public final class PopupAddMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchAddButton;

  @NonNull
  public final TextView singleAddButton;

  @NonNull
  public final TextView smartGenerateButton;

  /**
   * All three parameters are TextViews, so bind must pass them in this exact order, or the fields
   * would point at the wrong buttons without any error.
   */
  private PopupAddMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView batchAddButton,
      @NonNull TextView singleAddButton, @NonNull TextView smartGenerateButton) {
    this.rootView = rootView;
    this.batchAddButton = batchAddButton;
    this.singleAddButton = singleAddButton;
    this.smartGenerateButton = smartGenerateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_add_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, so the lookups search only this layout's views,
    // not the parent's other children.
    return bind(root);
  }

  @NonNull
  public static PopupAddMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBatchAdd;
      TextView batchAddButton = ViewBindings.findChildViewById(rootView, id);
      if (batchAddButton == null) {
        break missingId;
      }

      id = R.id.btnSingleAdd;
      TextView singleAddButton = ViewBindings.findChildViewById(rootView, id);
      if (singleAddButton == null) {
        break missingId;
      }

      id = R.id.btnSmartGenerate;
      TextView smartGenerateButton = ViewBindings.findChildViewById(rootView, id);
      if (smartGenerateButton == null) {
        break missingId;
      }

      return new PopupAddMenuBinding((LinearLayout) rootView, batchAddButton, singleAddButton,
          smartGenerateButton);
    }
    // Example: if btnSingleAdd is absent, id was last set to R.id.btnSingleAdd, and
    // btnSmartGenerate is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
