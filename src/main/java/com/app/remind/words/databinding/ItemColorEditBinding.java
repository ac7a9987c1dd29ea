/*
 * Binds the item_color_edit layout: a LinearLayout root with a delete ImageButton, a TextView for
 * the color's hex text and a plain View for the color itself. inflate only creates the root view
 * and hands it to bind, which finds the three children and passes them to the private constructor.
 * The layout uses the btnDelete and viewColor IDs that ItemColorPreviewBinding also uses, plus
 * tvColorHex.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemColorEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView colorHex;

  @NonNull
  public final View colorView;

  private ItemColorEditBinding(@NonNull LinearLayout rootView, @NonNull ImageButton deleteButton,
      @NonNull TextView colorHex, @NonNull View colorView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.colorHex = colorHex;
    this.colorView = colorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never does the attaching; the check below adds root to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_color_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorEditBinding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its resource ID.
    int id;
    missingId: {
      // The lookup order is btnDelete, tvColorHex, viewColor, so the message names the first of
      // these that is absent. For example, it names tvColorHex when only the button exists.
      id = R.id.btnDelete;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.tvColorHex;
      TextView colorHex = ViewBindings.findChildViewById(rootView, id);
      if (colorHex == null) {
        break missingId;
      }

      id = R.id.viewColor;
      // colorView is a plain View, so a view of any type with ID viewColor is accepted.
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      return new ItemColorEditBinding((LinearLayout) rootView, deleteButton, colorHex, colorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
