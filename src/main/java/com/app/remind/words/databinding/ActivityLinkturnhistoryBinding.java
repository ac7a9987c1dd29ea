/*
 * Binds the activity_linkturnhistory layout, a LinearLayout root with an empty-state container and
 * an IRecyclerView list. inflate builds the tree and passes it to bind, which resolves both
 * children and throws if either is absent.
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
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class ActivityLinkturnhistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both children are bound together; this class never changes their visibility, so showing the
   * list or the empty state is left to code that uses the binding.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final IRecyclerView recyclerView;

  private ActivityLinkturnhistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull IRecyclerView recyclerView) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkturnhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkturnhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when requested, so bind always receives the layout
    // root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_linkturnhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkturnhistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // Checked after llNoData, so when both views are missing the message names llNoData.
      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails with ClassCastException.
      return new ActivityLinkturnhistoryBinding((LinearLayout) rootView, llNoData, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
