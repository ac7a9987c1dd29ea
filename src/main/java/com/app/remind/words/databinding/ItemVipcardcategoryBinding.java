/*
 * Binds the item_vipcardcategory layout, rooted in a LinearLayout, to an indicator view and a
 * MediumTextView held in the field name. Callers inflate through either overload or pass an
 * existing root to bind. bind fails fast with a NullPointerException naming whichever of the two
 * ids is missing first.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.MediumTextView;

public final class ItemVipcardcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any view type with the indicator id satisfies bind.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final MediumTextView name;

  private ItemVipcardcategoryBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull MediumTextView name) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipcardcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipcardcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; the flag below decides, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_vipcardcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipcardcategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The field name is filled from the view with id tvName. This lookup is reached only after
      // indicator was found, so a layout lacking both reports indicator.
      id = R.id.tvName;
      MediumTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemVipcardcategoryBinding((LinearLayout) rootView, indicator, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
