/*
 * Gives typed access to the fragment_huiyuanbao_video layout: a FrameLayout root, an IRecyclerView
 * and a RelativeLayout. Both inflate overloads funnel into bind, which locates the two children by
 * ID under the root. Only if both exist does it call the private constructor; otherwise it throws
 * with the missing view's resource name.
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

public final class FragmentHuiyuanbaoVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmptyData;

  private FragmentHuiyuanbaoVideoBinding(@NonNull FrameLayout rootView,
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
  public static FragmentHuiyuanbaoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuiyuanbaoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout parameters for the root, but attaching is deferred
    // to the next step so the returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_huiyuanbao_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuiyuanbaoVideoBinding bind(@NonNull View rootView) {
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

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentHuiyuanbaoVideoBinding((FrameLayout) rootView, recyclerView, rlEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
