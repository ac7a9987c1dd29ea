/*
 * Gives typed access to the item_aiscriptadapter layout: a LinearLayout root holding a
 * RecyclerView and a MediumTextView. Both inflate overloads pass the inflated root to bind. bind
 * looks up rvCategory and then tvCategoryName and returns the binding only when both exist.
 * Otherwise it throws with the missing ID's resource name.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.MediumTextView;

public final class ItemAiscriptadapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Nested list inside this item; the binding only exposes it, and any adapter or layout manager
   * must be set by the caller.
   */
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final MediumTextView categoryNameText;

  /**
   * Private; instances come only from bind with non-null views.
   */
  private ItemAiscriptadapterBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView categoryList, @NonNull MediumTextView categoryNameText) {
    this.rootLayout = rootLayout;
    this.categoryList = categoryList;
    this.categoryNameText = categoryNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAiscriptadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiscriptadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for LayoutParams but without attaching, so the item root is returned;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_aiscriptadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiscriptadapterBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID being looked up so a break reports the first missing view; for example, with
    // rvCategory missing the message names rvCategory.
    missingId: {
      id = R.id.rvCategory;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      MediumTextView categoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemAiscriptadapterBinding((LinearLayout) rootView, categoryList, categoryNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
