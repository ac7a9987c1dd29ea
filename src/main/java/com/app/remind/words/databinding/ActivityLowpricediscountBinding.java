/*
 * Binds the activity_lowpricediscount layout, whose LinearLayout root holds a RecyclerView and a
 * ShapeTextView. inflate builds the tree and then calls bind, which checks that both children
 * exist and throws naming the absent one.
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
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityLowpricediscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView discountText;

  private ActivityLowpricediscountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView discountText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.discountText = discountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLowpricediscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is attached to nothing and its
    // XML layout_ attributes are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLowpricediscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lowpricediscount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLowpricediscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both children are missing the message names
      // recyclerView, not tvDiscountText.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDiscountText;
      ShapeTextView tvDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountText == null) {
        break missingId;
      }

      // Construction happens only after both lookups succeed, so neither public field is ever
      // null.
      return new ActivityLowpricediscountBinding((LinearLayout) rootView, recyclerView,
          tvDiscountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with String.concat on a fixed prefix; for example, a missing discount
    // view gives a message ending in the package-qualified name of tvDiscountText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
