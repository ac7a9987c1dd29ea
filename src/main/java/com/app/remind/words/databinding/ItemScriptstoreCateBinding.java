/*
 * Binds the item_scriptstore_cate layout, a LinearLayout root with an ImageView at ivSelectFlag
 * and a TextView at tvCategoryName. Inflation and direct binding both run through bind, which
 * builds the holder only when both children are found.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemScriptstoreCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectFlag;

  @NonNull
  public final TextView categoryName;

  private ItemScriptstoreCateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectFlag, @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.selectFlag = selectFlag;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScriptstoreCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScriptstoreCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only shapes its layout params;
    // attachment happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scriptstore_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScriptstoreCateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves the block with id set to the lookup that failed, skipping the constructor
    // call.
    missingId: {
      id = R.id.ivSelectFlag;
      ImageView selectFlag = ViewBindings.findChildViewById(rootView, id);
      if (selectFlag == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      return new ItemScriptstoreCateBinding((LinearLayout) rootView, selectFlag, categoryName);
    }
    // Example: a layout lacking both views yields a message naming ivSelectFlag, and
    // tvCategoryName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
