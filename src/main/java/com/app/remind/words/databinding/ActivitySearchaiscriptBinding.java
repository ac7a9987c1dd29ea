/*
 * Binds five views under a LinearLayout root: a search EditText, an empty-state ImageView, an
 * IRecyclerView and two TextViews. Control runs from inflate to bind, or straight to bind for a
 * tree that already exists. bind resolves the ids in a fixed order, stops at the first one that is
 * absent, and throws an exception naming it. Otherwise it returns a binding whose fields are all
 * non-null.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class ActivitySearchaiscriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView emptyImage;

  /**
   * An IRecyclerView from the widget library, filled from R.id.recyclerView.
   */
  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final TextView resultTip;

  /**
   * R.id.tvSearch is a plain TextView in this layout, while ActivityScriptstoresearchBinding casts
   * the same id to ShapeTextView; each binding casts only within its own layout.
   */
  @NonNull
  public final TextView searchButton;

  /**
   * Private; reached only from bind, once all five views have been found.
   */
  private ActivitySearchaiscriptBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchInput, @NonNull ImageView emptyImage,
      @NonNull IRecyclerView recyclerView, @NonNull TextView resultTip,
      @NonNull TextView searchButton) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.resultTip = resultTip;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchaiscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchaiscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself for bind to search.
    View root = inflater.inflate(R.layout.activity_searchaiscript, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchaiscriptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      // The same id names are used in ActivityScriptstoresearchBinding; lookups are scoped to this
      // root, so the two layouts do not interfere.
      id = R.id.edtSearch;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvResultTip;
      TextView resultTip = ViewBindings.findChildViewById(rootView, id);
      if (resultTip == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivitySearchaiscriptBinding((LinearLayout) rootView, searchInput, emptyImage,
          recyclerView, resultTip, searchButton);
    }
    // id is the value from the last lookup that ran, so it is always the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
