/*
 * Holds the loading ProgressBar and the result RecyclerView of fragment_titlestore_tab under a
 * FrameLayout root. inflate builds the layout and passes its root to bind, which fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class FragmentTitlestoreTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names differ from the layout ids: progressBar comes from pbLoading and searchResult from
   * rvSearchResult, so search the layout by those ids.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView searchResult;

  private FragmentTitlestoreTabBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView searchResult) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.searchResult = searchResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTitlestoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTitlestoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached to it, so only the caller's attachToParent flag
    // decides whether the root joins the parent.
    View root = inflater.inflate(R.layout.fragment_titlestore_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTitlestoreTabBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // pbLoading is checked first, so if both views are absent the message names pbLoading.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      // The top element of the layout must be a FrameLayout for this cast to succeed.
      return new FragmentTitlestoreTabBinding((FrameLayout) rootView, progressBar, searchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
