/*
 * Binds the fragment_materiallibrarymusic layout to a decorView, a no-data LinearLayout and a
 * recycler view, kept with the LinearLayout root. inflate loads the layout and sends the root to
 * bind. bind resolves each id in turn, exits on the first null, and builds the holder through the
 * private constructor only when all three lookups succeed. Any code that holds this binding can
 * therefore use its fields without null checks.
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

public final class FragmentMateriallibrarymusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View decorView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final IRecyclerView recyclerView;

  private FragmentMateriallibrarymusicBinding(@NonNull LinearLayout rootView,
      @NonNull View decorView, @NonNull LinearLayout noDataLayout,
      @NonNull IRecyclerView recyclerView) {
    this.rootView = rootView;
    this.decorView = decorView;
    this.noDataLayout = noDataLayout;
    // Set once here; the binding has no setters, so the view references change only by creating a
    // new binding.
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMateriallibrarymusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a detached root that has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMateriallibrarymusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens separately below; attachToParent true with parent null throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_materiallibrarymusic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called on the same root that may already be attached, so a failed lookup does not
    // remove it from parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMateriallibrarymusicBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.decorView;
      // Declared as View, so the lookup only checks that the id is present, not what kind of
      // widget it is.
      View decorView = ViewBindings.findChildViewById(rootView, id);
      if (decorView == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached after three successful lookups; a root that is not a LinearLayout throws a
      // ClassCastException at this cast.
      return new FragmentMateriallibrarymusicBinding((LinearLayout) rootView, decorView,
          noDataLayout, recyclerView);
    }
    // If decorView and llNoData exist but recyclerView does not, id is R.id.recyclerView here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
