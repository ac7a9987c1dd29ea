/*
 * Holds typed references to the views of one inflated LinearLayout tree (two RecyclerViews and a
 * TextView), so callers can reach them without looking each id up again. Both inflate overloads
 * end in bind. bind resolves every required id under the root and either builds the object or
 * throws an exception naming the first id it could not find. Callers therefore get a binding with
 * every field filled, or an exception, and never a partial result.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityScriptstorecateBinding implements ViewBinding {
  /**
   * Top of the tree that every other field was found in; getRoot hands it out so the whole tree
   * can be attached or shown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView subCategoryList;

  @NonNull
  public final TextView searchText;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * checked for null.
   */
  private ActivityScriptstorecateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull RecyclerView subCategoryList,
      @NonNull TextView searchText) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.subCategoryList = subCategoryList;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScriptstorecateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScriptstorecateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent;
    // attaching is done by hand below so bind still receives the root.
    View root = inflater.inflate(R.layout.activity_scriptstorecate, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScriptstorecateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.rvCategory;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.rvSubCategory;
      RecyclerView subCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryList == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityScriptstorecateBinding((LinearLayout) rootView, categoryList,
          subCategoryList, searchText);
    }
    // Reached only through break, so id still holds the failed lookup: if rvCategory is found but
    // rvSubCategory is not, the message carries rvSubCategory's name in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
