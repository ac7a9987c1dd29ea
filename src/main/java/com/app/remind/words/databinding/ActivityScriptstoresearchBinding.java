/*
 * Binds four views under a LinearLayout root: a search EditText, an empty-state DrawableTextView,
 * an IRecyclerView and a ShapeTextView. Callers go through inflate, which only creates the tree,
 * or call bind directly on an existing tree. bind checks the ids in a fixed order and either
 * returns an instance with every field filled or throws an exception that names the first missing
 * id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityScriptstoresearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  /**
   * Typed as DrawableTextView but filled from R.id.ivEmpty; the lookup casts to DrawableTextView,
   * so the view under that id must be one.
   */
  @NonNull
  public final DrawableTextView emptyView;

  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final ShapeTextView searchButton;

  /**
   * Private; instances exist only through bind, after its null checks have passed.
   */
  private ActivityScriptstoresearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchInput, @NonNull DrawableTextView emptyView,
      @NonNull IRecyclerView recyclerView, @NonNull ShapeTextView searchButton) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScriptstoresearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScriptstoresearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind
    // needs in order to search for its children.
    View root = inflater.inflate(R.layout.activity_scriptstoresearch, parent, false);
    // Attaching by hand needs a non-null parent; a null parent with this flag set fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScriptstoresearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.edtSearch;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      DrawableTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // R.id.tvSearch is bound here as a ShapeTextView, so the view under that id in this layout
      // must be a ShapeTextView.
      id = R.id.tvSearch;
      ShapeTextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The root cast means this layout's top element must be a LinearLayout.
      return new ActivityScriptstoresearchBinding((LinearLayout) rootView, searchInput, emptyView,
          recyclerView, searchButton);
    }
    // id still holds the lookup that broke out, so the exception names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
