/*
 * Binds fragment_virticaltakebg: a no-data LinearLayout and an IRecyclerView list under a
 * RelativeLayout root. inflate builds the tree and calls bind, which needs both children and
 * throws a NullPointerException naming the first one missing.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class FragmentVirticaltakebgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id llNoData. Both fields are non-null once bind returns, and this class sets no
   * visibility on either one.
   */
  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final IRecyclerView recyclerView;

  private FragmentVirticaltakebgBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noDataLayout, @NonNull IRecyclerView recyclerView) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirticaltakebgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirticaltakebgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. Attaching happens only through the addView below, which uses the
    // parent passed in.
    View root = inflater.inflate(R.layout.fragment_virticaltakebg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirticaltakebgBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // llNoData is checked first, so if both views are absent the message names llNoData.
      id = R.id.llNoData;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // IRecyclerView is the com.valrivio.library class; a plain RecyclerView under this id fails the
      // cast.
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentVirticaltakebgBinding((RelativeLayout) rootView, noDataLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
