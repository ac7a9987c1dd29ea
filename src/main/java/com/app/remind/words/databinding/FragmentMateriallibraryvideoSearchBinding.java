/*
 * Gives typed access to the views of the fragment_materiallibraryvideo_search layout. Both inflate
 * overloads build the view tree and end in bind, which finds each required child by id and only
 * then calls the private constructor. As a result, every public field is non-null once an instance
 * exists, and a missing child throws instead.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class FragmentMateriallibraryvideoSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView ivEmpty;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the root itself here instead
   * of searching for a child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final IRecyclerView recyclerView;

  private FragmentMateriallibraryvideoSearchBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView ivEmpty, @NonNull LinearLayout llRoot,
      @NonNull IRecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMateriallibraryvideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMateriallibraryvideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; a true attachToParent
    // needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_materiallibraryvideo_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMateriallibraryvideoSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still on the failing view; for example, a missing
    // recyclerView leaves id at R.id.recyclerView, and that name goes into the exception.
    missingId: {
      id = R.id.ivEmpty;
      DrawableTextView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it cannot be missing; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMateriallibraryvideoSearchBinding((LinearLayout) rootView, ivEmpty, llRoot,
          recyclerView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
