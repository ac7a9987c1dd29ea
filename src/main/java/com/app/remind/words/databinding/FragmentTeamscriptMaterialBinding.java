/*
 * Binds the fragment_teamscript_material layout: a FrameLayout root with a LinearLayout, an
 * IRecyclerView and a DrawableTextView from the base library. The inflate overloads inflate the
 * layout without letting the inflater attach it, then call bind. bind resolves the three children
 * in order, builds the holder only when all exist, and otherwise throws with the first missing
 * id's name.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class FragmentTeamscriptMaterialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final IRecyclerView recyclerView;

  /**
   * Declared as DrawableTextView, so the view under tvEmpty must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final DrawableTextView emptyText;

  private FragmentTeamscriptMaterialBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull IRecyclerView recyclerView,
      @NonNull DrawableTextView emptyText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamscriptMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means layout_* attributes on the root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamscriptMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_teamscript_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamscriptMaterialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one exits with its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. If llEmpty is
    // found but recyclerView is not, id equals R.id.recyclerView.
    missingId: {
      id = R.id.llEmpty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      DrawableTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentTeamscriptMaterialBinding((FrameLayout) rootView, emptyLayout, recyclerView,
          emptyText);
    }
    // getResourceName turns the id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
