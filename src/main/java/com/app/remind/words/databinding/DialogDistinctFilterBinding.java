/*
 * Turns the dialog_distinct_filter layout into an object with typed fields. The inflate overloads
 * build the view tree, and bind finds a RecyclerView, the tvOk ImageView and the tvReset
 * DrawableTextView under it. It keeps them with the LinearLayout root. Only bind calls the private
 * constructor, after all three views were found.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;

public final class DialogDistinctFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view whose id is recyclerView, not from an id named like this field.
   */
  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final ImageView tvOk;

  @NonNull
  public final DrawableTextView tvReset;

  private DialogDistinctFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filterList, @NonNull ImageView tvOk, @NonNull DrawableTextView tvReset) {
    this.rootView = rootView;
    this.filterList = filterList;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDistinctFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDistinctFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's root is returned, then adds it to parent when
    // attachToParent is true. parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_distinct_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDistinctFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The RecyclerView is looked up by the id recyclerView and stored as filterList. Renaming
      // either one needs the other kept in step.
      id = R.id.recyclerView;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.tvOk;
      ImageView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvReset;
      DrawableTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new DialogDistinctFilterBinding((LinearLayout) rootView, filterList, tvOk, tvReset);
    }
    // id is the first id not found. The exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
