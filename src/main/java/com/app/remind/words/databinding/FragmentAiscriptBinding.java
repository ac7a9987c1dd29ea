/*
 * Binds the fragment_aiscript layout: a LinearLayout root with an EditText, an IRecyclerView and a
 * ShapeMediumTextView found by id. inflate creates the layout and hands its root to bind. bind can
 * also wrap an existing tree. Lookups run in a fixed order, and the first absent view ends binding
 * with a NullPointerException naming its id. A returned instance has all three fields non-null.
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
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.shape.ShapeMediumTextView;

public final class FragmentAiscriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  /**
   * IRecyclerView is a library type, so code using this field gets its API rather than only a
   * plain RecyclerView's.
   */
  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final ShapeMediumTextView tvSearch;

  private FragmentAiscriptBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull IRecyclerView recyclerView, @NonNull ShapeMediumTextView tvSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself rather than the parent. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_aiscript, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiscriptBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters only for reporting: with edtSearch and tvSearch both absent, only edtSearch
      // is named.
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      ShapeMediumTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type fails with ClassCastException
      // only after all three lookups succeed.
      return new FragmentAiscriptBinding((LinearLayout) rootView, edtSearch, recyclerView, tvSearch);
    }
    // Converts the failed id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
