/*
 * Binds the fragment_distinct_localmusic layout, a LinearLayout root holding one RecyclerView.
 * inflate builds the tree and bind resolves that child by id, throwing with its resource name if
 * it is absent.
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

public final class FragmentDistinctLocalmusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id recyclerView; the field name musicList does not match the id.
   */
  @NonNull
  public final RecyclerView musicList;

  private FragmentDistinctLocalmusicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView musicList) {
    this.rootView = rootView;
    this.musicList = musicList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistinctLocalmusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistinctLocalmusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so bind always receives the layout root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_distinct_localmusic, parent, false);
    // Requires a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistinctLocalmusicBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its resource id in `id`.
    int id;
    missingId: {
      // The only required child; if it is absent, the error names the recyclerView resource.
      id = R.id.recyclerView;
      RecyclerView musicList = ViewBindings.findChildViewById(rootView, id);
      if (musicList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new FragmentDistinctLocalmusicBinding((LinearLayout) rootView, musicList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
