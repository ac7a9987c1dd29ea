/*
 * Gives typed access to the fragment_huiyuanbao_post layout: a FrameLayout root with an
 * IRecyclerView under ID recyclerView and a RelativeLayout under ID rlEmptyData. The inflate
 * overloads inflate the layout and forward the root to bind. bind resolves both children in order
 * and constructs the binding, or throws naming the ID of the first child it cannot find.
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

public final class FragmentHuiyuanbaoPostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmptyData;

  private FragmentHuiyuanbaoPostBinding(@NonNull FrameLayout rootView,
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
  public static FragmentHuiyuanbaoPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuiyuanbaoPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root, which bind needs.
    // Attaching happens next, only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_huiyuanbao_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuiyuanbaoPostBinding bind(@NonNull View rootView) {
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

      return new FragmentHuiyuanbaoPostBinding((FrameLayout) rootView, recyclerView, rlEmptyData);
    }
    // id still holds the ID of the lookup that broke out of the block, so the message names
    // exactly that view, for example rlEmptyData when only the recycler view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
