/*
 * Gives typed access to the fragment_huiyuanbao_iamgetext layout, a FrameLayout root with an
 * IRecyclerView and a RelativeLayout. Either inflate overload builds the view tree and then calls
 * bind, which finds the two children by ID and passes them with the root to the private
 * constructor. The references are stored once in final fields and stay the same for the life of
 * the binding.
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

public final class FragmentHuiyuanbaoIamgetextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmptyData;

  private FragmentHuiyuanbaoIamgetextBinding(@NonNull FrameLayout rootView,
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
  public static FragmentHuiyuanbaoIamgetextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuiyuanbaoIamgetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_huiyuanbao_iamgetext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuiyuanbaoIamgetextBinding bind(@NonNull View rootView) {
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

      // Reached only when both lookups succeed; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new FragmentHuiyuanbaoIamgetextBinding((FrameLayout) rootView, recyclerView,
          rlEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
