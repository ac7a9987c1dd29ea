/*
 * Holds typed references to the views of the fragment_aiwritetype layout: a LinearLayout root with
 * a FrameLayout, a DrawableTextView, an IRecyclerView, a RecyclerView and a TextView. Both inflate
 * overloads end in bind, which resolves every child by id and builds an instance only when all
 * five exist. An instance keeps only these final references, so it belongs to the one view tree
 * handed to bind.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class FragmentAiwritetypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRecyclerView;

  @NonNull
  public final DrawableTextView ivEmpty;

  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvAiTag;

  @NonNull
  public final TextView tvFindMatch;

  private FragmentAiwritetypeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRecyclerView, @NonNull DrawableTextView ivEmpty,
      @NonNull IRecyclerView recyclerView, @NonNull RecyclerView rvAiTag,
      @NonNull TextView tvFindMatch) {
    this.rootView = rootView;
    this.flRecyclerView = flRecyclerView;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.rvAiTag = rvAiTag;
    this.tvFindMatch = tvFindMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiwritetypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiwritetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent only supplies layout params, and adding the view by
    // hand below means bind receives the layout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_aiwritetype, parent, false);
    // Passing true with a null parent fails at the addView call, so attaching needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiwritetypeBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its resource id in `id`.
    int id;
    // Lookups run in declaration order, so with both ivEmpty and tvFindMatch absent only ivEmpty
    // is reported.
    missingId: {
      id = R.id.flRecyclerView;
      FrameLayout flRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (flRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      DrawableTextView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvAiTag;
      RecyclerView rvAiTag = ViewBindings.findChildViewById(rootView, id);
      if (rvAiTag == null) {
        break missingId;
      }

      id = R.id.tvFindMatch;
      TextView tvFindMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvFindMatch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new FragmentAiwritetypeBinding((LinearLayout) rootView, flRecyclerView, ivEmpty,
          recyclerView, rvAiTag, tvFindMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
