/*
 * Binds the fragment_team_script layout: a RelativeLayout root with a FrameLayout, two ImageViews,
 * a library IRecyclerView and a ShapeLinearLayout. The inflate overloads create the view tree and
 * delegate to bind, which is also usable on an existing tree. bind looks up all five children in
 * field order and builds the holder only after the last one is found. The first missing view ends
 * the lookups with a NullPointerException carrying that view's resource name.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class FragmentTeamScriptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView coverPlayButton;

  /**
   * The same id, recyclerView, is used by other bindings in this package. Each lookup searches
   * only under its own root, so they do not clash.
   */
  @NonNull
  public final IRecyclerView recyclerView;

  /**
   * Found under search_script_no_content_layout, a name that does not match the field; search the
   * layout by that id when renaming.
   */
  @NonNull
  public final ShapeLinearLayout noContentLayout;

  private FragmentTeamScriptBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout videoLayout, @NonNull ImageView coverImage,
      @NonNull ImageView coverPlayButton, @NonNull IRecyclerView recyclerView,
      @NonNull ShapeLinearLayout noContentLayout) {
    this.rootView = rootView;
    this.videoLayout = videoLayout;
    this.coverImage = coverImage;
    this.coverPlayButton = coverPlayButton;
    this.recyclerView = recyclerView;
    this.noContentLayout = noContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamScriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the inflated root, not the parent, reaches bind;
    // attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamScriptBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one exits with its id.
    int id;
    // On any break, id still holds the id that failed. For example, a missing ivCoverPlayButton
    // leaves id equal to that id, and flVideoLayout and ivCover are dropped.
    missingId: {
      id = R.id.flVideoLayout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivCoverPlayButton;
      ImageView coverPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Casts to the library IRecyclerView; a plain RecyclerView under this id throws
      // ClassCastException.
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_script_no_content_layout;
      ShapeLinearLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws even though every child was found.
      return new FragmentTeamScriptBinding((RelativeLayout) rootView, videoLayout, coverImage,
          coverPlayButton, recyclerView, noContentLayout);
    }
    // getResourceName yields a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
