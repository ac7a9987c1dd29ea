/*
 * Binds the fragment_aiscript_collection_type layout. Unlike the other bindings in this package,
 * its root must be a FrameLayout. bind finds a LinearLayout and an IRecyclerView below that root
 * by id, in that order, and throws a NullPointerException naming the first one absent. inflate
 * builds the layout and forwards its root to bind.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class FragmentAiscriptCollectionTypeBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so getRoot returns a FrameLayout and bind's cast requires the layout root
   * to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final IRecyclerView recyclerView;

  private FragmentAiscriptCollectionTypeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull IRecyclerView recyclerView) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiscriptCollectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiscriptCollectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_aiscript_collection_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiscriptCollectionTypeBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked before recyclerView, so it is the one named when both are absent.
      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // FragmentAiscriptBinding uses the same id. Each lookup searches only the tree passed in, so
      // the two do not clash.
      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after both lookups
      // succeed.
      return new FragmentAiscriptCollectionTypeBinding((FrameLayout) rootView, llNoData,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
