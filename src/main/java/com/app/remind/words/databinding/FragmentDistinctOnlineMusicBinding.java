/*
 * Holds the inflated fragment_distinct_online_music view tree: its LinearLayout root and four
 * child views, each found once so callers can read them as fields. Both inflate overloads inflate
 * the layout and hand the root to bind. bind looks up every required id and throws if any is
 * absent, so a returned binding never has a null field.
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
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class FragmentDistinctOnlineMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View decorView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTagList;

  private FragmentDistinctOnlineMusicBinding(@NonNull LinearLayout rootView,
      @NonNull View decorView, @NonNull LinearLayout llNoData,
      @NonNull IRecyclerView recyclerView, @NonNull RecyclerView rvTagList) {
    this.rootView = rootView;
    this.decorView = decorView;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.rvTagList = rvTagList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistinctOnlineMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistinctOnlineMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through here. The parent only shapes layout params, and
    // attaching happens below, so bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_distinct_online_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistinctOnlineMusicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it in the error.
    int id;
    // The first failed lookup breaks out with id still naming it. For example, if decorView is
    // found but llNoData is not, the message names llNoData and the last two ids are never
    // checked.
    missingId: {
      id = R.id.decorView;
      View decorView = ViewBindings.findChildViewById(rootView, id);
      if (decorView == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvTagList;
      RecyclerView rvTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvTagList == null) {
        break missingId;
      }

      return new FragmentDistinctOnlineMusicBinding((LinearLayout) rootView, decorView, llNoData,
          recyclerView, rvTagList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
