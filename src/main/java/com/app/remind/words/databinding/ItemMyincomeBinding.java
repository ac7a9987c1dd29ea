/*
 * Binds item_myincome: a LinearLayout root containing a CardView and five TextViews, namely
 * tvCategoryTitle plus the pairs tvIncome1/tvIncome1Title and tvIncome2/tvIncome2Title. Both
 * inflate overloads funnel into bind, which resolves cardView first and the text views after it,
 * and builds the binding only when all six children exist. A missing child ends the lookup with a
 * NullPointerException carrying that child's resource name.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemMyincomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The androidx CardView is found by its id at any depth below the root, not only among the
   * root's direct children.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvCategoryTitle;

  /**
   * tvIncome1 and tvIncome2 are each followed in the constructor and in bind by their matching
   * Title field, so the argument order alternates between the two kinds.
   */
  @NonNull
  public final TextView tvIncome1;

  @NonNull
  public final TextView tvIncome1Title;

  @NonNull
  public final TextView tvIncome2;

  @NonNull
  public final TextView tvIncome2Title;

  private ItemMyincomeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvIncome1,
      @NonNull TextView tvIncome1Title, @NonNull TextView tvIncome2,
      @NonNull TextView tvIncome2Title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvIncome1 = tvIncome1;
    this.tvIncome1Title = tvIncome1Title;
    this.tvIncome2 = tvIncome2;
    this.tvIncome2Title = tvIncome2Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyincomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the caller must add getRoot() to a container, and the inflater does not
    // apply the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyincomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but a false attach flag gives the root proper LayoutParams while
    // still returning the root instead of the parent.
    View root = inflater.inflate(R.layout.item_myincome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyincomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The text lookups begin only after cardView is found, so a missing card is reported even if
      // text views are missing too.
      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvIncome1;
      TextView tvIncome1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome1 == null) {
        break missingId;
      }

      id = R.id.tvIncome1Title;
      TextView tvIncome1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome1Title == null) {
        break missingId;
      }

      id = R.id.tvIncome2;
      TextView tvIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome2 == null) {
        break missingId;
      }

      id = R.id.tvIncome2Title;
      TextView tvIncome2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome2Title == null) {
        break missingId;
      }

      // The root must be a LinearLayout. bind fails with a ClassCastException if given the
      // CardView or another descendant.
      return new ItemMyincomeBinding((LinearLayout) rootView, cardView, tvCategoryTitle, tvIncome1,
          tvIncome1Title, tvIncome2, tvIncome2Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
