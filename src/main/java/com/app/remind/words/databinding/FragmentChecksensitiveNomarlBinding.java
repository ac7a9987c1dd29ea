/*
 * Binds the fragment_checksensitive_nomarl layout, whose LinearLayout root holds a single
 * ReboundRecyclerView. inflate builds the tree and bind resolves that one child or throws with its
 * resource name.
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
import com.valrivio.library.widget.rebound.ReboundRecyclerView;

public final class FragmentChecksensitiveNomarlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id recyclerView, not from an id named reboundList.
   */
  @NonNull
  public final ReboundRecyclerView reboundList;

  private FragmentChecksensitiveNomarlBinding(@NonNull LinearLayout rootView,
      @NonNull ReboundRecyclerView reboundList) {
    this.rootView = rootView;
    this.reboundList = reboundList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecksensitiveNomarlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecksensitiveNomarlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout root as the value passed to bind; a non-null parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.fragment_checksensitive_nomarl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecksensitiveNomarlBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its resource id in `id`.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The generic lookup casts without checking, so a view with this id that is not a
      // ReboundRecyclerView throws ClassCastException here instead of reaching the null check.
      ReboundRecyclerView reboundList = ViewBindings.findChildViewById(rootView, id);
      if (reboundList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentChecksensitiveNomarlBinding((LinearLayout) rootView, reboundList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
