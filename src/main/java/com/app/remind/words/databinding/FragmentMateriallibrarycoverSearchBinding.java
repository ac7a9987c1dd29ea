/*
 * Binds the fragment_materiallibrarycover_search layout to an empty-state text view, a recycler
 * view and a container that is the root itself. Both inflate overloads end in bind. bind resolves
 * ivEmpty and then recyclerView by id and reuses the root for container, so only two lookups can
 * fail. A binding is returned only when both are present.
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
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class FragmentMateriallibrarycoverSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView emptyView;

  /**
   * Not a separate child view: bind fills it with the root, so it is identical to getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final IRecyclerView recyclerView;

  private FragmentMateriallibrarycoverSearchBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView emptyView, @NonNull LinearLayout container,
      @NonNull IRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMateriallibrarycoverSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result is detached and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMateriallibrarycoverSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below handles attachToParent true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_materiallibrarycover_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMateriallibrarycoverSearchBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivEmpty;
      // First lookup, so when both ids are absent the reported name is ivEmpty.
      DrawableTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and id is left at R.id.ivEmpty because nothing
      // can fail here except the cast, which throws a ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and container.
      return new FragmentMateriallibrarycoverSearchBinding((LinearLayout) rootView, emptyView,
          container, recyclerView);
    }
    // id is whichever of ivEmpty or recyclerView first returned null, converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
