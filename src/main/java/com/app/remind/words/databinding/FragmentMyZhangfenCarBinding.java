/*
 * Holds typed references to the fragment_my_zhangfen_car layout: an empty-state view, a list and
 * two MediumTextViews. inflate builds the view tree and delegates to bind. bind fetches the four
 * children in a fixed order and passes them by position to the private constructor, so each field
 * is non-null whenever an instance exists.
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
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class FragmentMyZhangfenCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id tvBaoming.
   */
  @NonNull
  public final MediumTextView baoming;

  @NonNull
  public final DrawableTextView ivEmpty;

  /**
   * Filled from the view with id tvMyPublish.
   */
  @NonNull
  public final MediumTextView myPublish;

  @NonNull
  public final IRecyclerView recyclerView;

  /**
   * Parameter order differs from field order. baoming and myPublish share a type, so swapping them
   * in the call from bind would still compile but point each field at the other view.
   */
  private FragmentMyZhangfenCarBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView ivEmpty, @NonNull IRecyclerView recyclerView,
      @NonNull MediumTextView baoming, @NonNull MediumTextView myPublish) {
    this.rootView = rootView;
    this.baoming = baoming;
    this.ivEmpty = ivEmpty;
    this.myPublish = myPublish;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyZhangfenCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyZhangfenCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_zhangfen_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyZhangfenCarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run ivEmpty, recyclerView, tvBaoming, tvMyPublish. If tvBaoming and tvMyPublish are
    // both absent, the break at tvBaoming stops the search, so only tvBaoming is named.
    missingId: {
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

      id = R.id.tvBaoming;
      MediumTextView baoming = ViewBindings.findChildViewById(rootView, id);
      if (baoming == null) {
        break missingId;
      }

      id = R.id.tvMyPublish;
      MediumTextView myPublish = ViewBindings.findChildViewById(rootView, id);
      if (myPublish == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout at the top of the layout; any other root class
      // throws ClassCastException.
      return new FragmentMyZhangfenCarBinding((LinearLayout) rootView, ivEmpty, recyclerView,
          baoming, myPublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
