/*
 * Holds the inflated fragment_have_used_code view tree: a LinearLayout root, a RecyclerView and a
 * LinearLayout named rlNoData. Both inflate overloads end in bind, which requires both children
 * and throws naming the first one absent.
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

public final class FragmentHaveUsedCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerHaveUsedCode;

  /**
   * Typed LinearLayout despite the rl prefix. bind looks it up as a LinearLayout, so a different
   * view class under this id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlNoData;

  private FragmentHaveUsedCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerHaveUsedCode, @NonNull LinearLayout rlNoData) {
    this.rootView = rootView;
    this.recyclerHaveUsedCode = recyclerHaveUsedCode;
    this.rlNoData = rlNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHaveUsedCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHaveUsedCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is the inflated view; the optional attach
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_have_used_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHaveUsedCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it in the error.
    int id;
    // If recycler_have_used_code exists but rlNoData does not, the first lookup passes and the
    // second breaks out with id at rlNoData, so the message names that id.
    missingId: {
      id = R.id.recycler_have_used_code;
      RecyclerView recyclerHaveUsedCode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHaveUsedCode == null) {
        break missingId;
      }

      id = R.id.rlNoData;
      LinearLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      return new FragmentHaveUsedCodeBinding((LinearLayout) rootView, recyclerHaveUsedCode,
          rlNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
