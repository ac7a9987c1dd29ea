/*
 * Binds fragment_wait_use_code: a RecyclerView list and a no-data LinearLayout under a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind finds both
 * children or throws a NullPointerException naming the first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class FragmentWaitUseCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from the id recycler_wait_use_code, not from an id matching the field name.
   */
  @NonNull
  public final RecyclerView waitUseCodeList;

  /**
   * Bound from the id rlNoData and read as a LinearLayout, so the view under that id must be a
   * LinearLayout or a subclass, whatever its prefix suggests.
   */
  @NonNull
  public final LinearLayout noDataLayout;

  private FragmentWaitUseCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView waitUseCodeList, @NonNull LinearLayout noDataLayout) {
    this.rootView = rootView;
    this.waitUseCodeList = waitUseCodeList;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitUseCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitUseCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point, and is joined below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wait_use_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitUseCodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // recycler_wait_use_code is checked first, so it is the id reported when both views are
      // missing.
      id = R.id.recycler_wait_use_code;
      RecyclerView waitUseCodeList = ViewBindings.findChildViewById(rootView, id);
      if (waitUseCodeList == null) {
        break missingId;
      }

      id = R.id.rlNoData;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new FragmentWaitUseCodeBinding((LinearLayout) rootView, waitUseCodeList, noDataLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
