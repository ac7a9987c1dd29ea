/*
 * Turns the item_word layout, a MaterialCardView holding a delete button, a checkbox and a text
 * view, into one object with typed references to those views. Both inflate overloads end in bind,
 * and bind either fills every public field or throws, so a returned binding never carries a
 * missing view.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemWordBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final MaterialCheckBox checkboxBigFont;

  @NonNull
  public final TextView tvWord;

  private ItemWordBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton btnDelete,
      @NonNull MaterialCheckBox checkboxBigFont, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.checkboxBigFont = checkboxBigFont;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the check below.
    View root = inflater.inflate(R.layout.item_word, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.checkboxBigFont;
      MaterialCheckBox checkboxBigFont = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBigFont == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if
      // rootView is not a MaterialCardView.
      return new ItemWordBinding((MaterialCardView) rootView, btnDelete, checkboxBigFont, tvWord);
    }
    // For example, if btnDelete and checkboxBigFont are found but tvWord is not, id still holds
    // R.id.tvWord and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
