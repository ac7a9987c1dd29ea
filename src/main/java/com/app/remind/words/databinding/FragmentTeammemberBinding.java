/*
 * Holds the fragment_teammember layout's FrameLayout root, its IRecyclerView and a TextView.
 * inflate creates the view tree and bind looks up both children, building the holder only when
 * both exist and otherwise throwing a NullPointerException with the missing id's name.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class FragmentTeammemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IRecyclerView recyclerView;

  /**
   * A plain TextView here, while the tvEmpty view in the material binding is a DrawableTextView;
   * each layout decides its own class.
   */
  @NonNull
  public final TextView emptyText;

  private FragmentTeammemberBinding(@NonNull FrameLayout rootView,
      @NonNull IRecyclerView recyclerView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeammemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeammemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_teammember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeammemberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one exits with its id.
    int id;
    missingId: {
      // Looked up first, so if both views are missing, only recyclerView is reported.
      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new FragmentTeammemberBinding((FrameLayout) rootView, recyclerView, emptyText);
    }
    // Converts the failing id into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
