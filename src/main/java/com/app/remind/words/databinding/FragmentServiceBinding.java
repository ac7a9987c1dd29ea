/*
 * Turns the fragment_service layout into a typed holder for its LinearLayout root and four child
 * views, so callers read fields instead of repeating lookups. Both inflate overloads end in bind,
 * and bind can also be called on a view tree that already exists. bind resolves every child before
 * it builds the holder, so a returned instance has all fields set. A missing child throws a
 * NullPointerException that names its id, and a child of the wrong class throws a
 * ClassCastException.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerExpertsLabel;

  @NonNull
  public final RecyclerView recyclerExpertsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchExperts;

  private FragmentServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerExpertsLabel, @NonNull RecyclerView recyclerExpertsList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout searchExperts) {
    this.rootView = rootView;
    this.recyclerExpertsLabel = recyclerExpertsLabel;
    this.recyclerExpertsList = recyclerExpertsList;
    this.refreshLayout = refreshLayout;
    this.searchExperts = searchExperts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root are dropped; use the
    // three-argument form when a container's layout params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root and not the
    // parent. The parent still supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one exits with its id.
    int id;
    // The labelled block lets any failed lookup jump past the constructor. id then still holds the
    // id that failed: if refreshLayout is absent, the two RecyclerViews already found are
    // discarded and id equals R.id.refreshLayout.
    missingId: {
      id = R.id.recycler_experts_label;
      RecyclerView recyclerExpertsLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExpertsLabel == null) {
        break missingId;
      }

      id = R.id.recycler_experts_list;
      RecyclerView recyclerExpertsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExpertsList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_experts;
      LinearLayout searchExperts = ViewBindings.findChildViewById(rootView, id);
      if (searchExperts == null) {
        break missingId;
      }

      return new FragmentServiceBinding((LinearLayout) rootView, recyclerExpertsLabel,
          recyclerExpertsList, refreshLayout, searchExperts);
    }
    // getResourceName gives a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
