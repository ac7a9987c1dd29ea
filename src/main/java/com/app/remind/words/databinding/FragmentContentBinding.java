/*
 * Binds the fragment_content layout: a RelativeLayout root with an IRecyclerView, a LinearLayout
 * and a TextView. inflate produces the tree and bind resolves all three children by id, so a
 * returned binding never holds a null child.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class FragmentContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IRecyclerView recyclerView;

  /**
   * Looked up from id script_activity_no_content_layout; the field name is its camelCase form.
   */
  @NonNull
  public final LinearLayout scriptActivityNoContentLayout;

  @NonNull
  public final TextView searchActivityNetworkErrTv;

  private FragmentContentBinding(@NonNull RelativeLayout rootView,
      @NonNull IRecyclerView recyclerView,
      @NonNull LinearLayout scriptActivityNoContentLayout,
      @NonNull TextView searchActivityNetworkErrTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.scriptActivityNoContentLayout = scriptActivityNoContentLayout;
    this.searchActivityNetworkErrTv = searchActivityNetworkErrTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root itself, which bind casts to RelativeLayout; attaching
    // happens afterwards, by hand.
    View root = inflater.inflate(R.layout.fragment_content, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its resource id in `id`.
    int id;
    // The order is recyclerView, then the no-content layout, then the network-error text; the
    // earliest absent one is reported.
    missingId: {
      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.script_activity_no_content_layout;
      // A view with this id that is not a LinearLayout fails with ClassCastException here, since
      // the generic lookup casts without checking.
      LinearLayout scriptActivityNoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (scriptActivityNoContentLayout == null) {
        break missingId;
      }

      id = R.id.search_activity_network_err_tv;
      TextView searchActivityNetworkErrTv = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityNetworkErrTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new FragmentContentBinding((RelativeLayout) rootView, recyclerView,
          scriptActivityNoContentLayout, searchActivityNetworkErrTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
