/*
 * Maps the fragment_myaiscript layout, a LinearLayout root holding a list, a no-data container and
 * a search text view, onto typed fields. inflate creates the tree and calls bind, which resolves
 * the three children by id. Only after all three are found does bind construct the binding, so
 * callers never get a partly filled instance.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class FragmentMyaiscriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IRecyclerView recyclerView;

  /**
   * Typed as LinearLayout, so the view carrying id rlNoData must be a LinearLayout for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout rlNoData;

  @NonNull
  public final TextView tvSearch;

  private FragmentMyaiscriptBinding(@NonNull LinearLayout rootView,
      @NonNull IRecyclerView recyclerView, @NonNull LinearLayout rlNoData,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlNoData = rlNoData;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyaiscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyaiscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; a true attachToParent adds the view below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_myaiscript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyaiscriptBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks out with id naming that lookup. For example, a missing tvSearch
    // discards the two views already found and reports tvSearch.
    missingId: {
      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlNoData;
      // The found view is assigned to LinearLayout, so a view of another class with this id throws
      // ClassCastException rather than breaking out.
      LinearLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new FragmentMyaiscriptBinding((LinearLayout) rootView, recyclerView, rlNoData,
          tvSearch);
    }
    // Only reached via a break; the message carries the resource name of the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
