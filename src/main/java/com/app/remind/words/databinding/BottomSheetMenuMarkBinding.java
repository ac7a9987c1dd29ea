/*
 * Binds the bottom_sheet_menu_mark layout, a LinearLayout root holding two Buttons kept as
 * addAnnotationButton and textColorButton. inflate creates the tree and calls bind, which finds
 * btn_add_annotation and then btn_text_color. The binding is built only if both exist; otherwise a
 * NullPointerException is thrown.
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

public final class BottomSheetMenuMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAnnotationButton;

  @NonNull
  public final Button textColorButton;

  private BottomSheetMenuMarkBinding(@NonNull LinearLayout rootView,
      @NonNull Button addAnnotationButton, @NonNull Button textColorButton) {
    this.rootView = rootView;
    this.addAnnotationButton = addAnnotationButton;
    this.textColorButton = textColorButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMenuMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMenuMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it, and the view
    // is added before bind runs.
    View root = inflater.inflate(R.layout.bottom_sheet_menu_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMenuMarkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Checked before btn_text_color, so when both are absent the message names only this one, as
      // com.app.remind.words:id/btn_add_annotation.
      id = R.id.btn_add_annotation;
      Button addAnnotationButton = ViewBindings.findChildViewById(rootView, id);
      if (addAnnotationButton == null) {
        break missingId;
      }

      id = R.id.btn_text_color;
      Button textColorButton = ViewBindings.findChildViewById(rootView, id);
      if (textColorButton == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException, not the missing-id exception.
      return new BottomSheetMenuMarkBinding((LinearLayout) rootView, addAnnotationButton,
          textColorButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
