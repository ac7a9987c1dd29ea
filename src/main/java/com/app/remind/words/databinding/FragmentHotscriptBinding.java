/*
 * Gives typed access to the views of the fragment_hotscript layout. Its root is a FrameLayout
 * holding an IRecyclerView with ID recyclerView and a RelativeLayout with ID rlEmptyData. Both
 * inflate overloads create the view tree and pass its root to bind, which finds the two children
 * and builds the binding through the private constructor. If either child is absent, bind throws
 * rather than returning a partial binding, so every public field is set once an instance exists.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class FragmentHotscriptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmptyData;

  private FragmentHotscriptBinding(@NonNull FrameLayout rootView,
      @NonNull IRecyclerView recyclerView, @NonNull RelativeLayout rlEmptyData) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlEmptyData = rlEmptyData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotscriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root instead of the parent. If
    // attachToParent is true while parent is null, the addView call fails.
    View root = inflater.inflate(R.layout.fragment_hotscript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotscriptBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlEmptyData;
      RelativeLayout rlEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyData == null) {
        break missingId;
      }

      return new FragmentHotscriptBinding((FrameLayout) rootView, recyclerView, rlEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
