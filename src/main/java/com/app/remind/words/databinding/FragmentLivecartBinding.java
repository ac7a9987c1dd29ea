/*
 * Gives typed access to the nine child views of the fragment_livecart layout, whose root is a
 * LinearLayout. The children are three ImageViews, a DrawableTextView, a LinearLayout, an androidx
 * RecyclerView, a ShadowLayout and two TextViews. The inflate overloads build the tree and hand
 * its root to bind, which checks each ID in the order the fields are declared. It builds the
 * binding only when all nine are found. The first absent view ends the search and causes an
 * exception naming it, so later views are not looked up.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShadowLayout;

public final class FragmentLivecartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddLink;

  /**
   * Holds a DrawableTextView, not an ImageView, so code using it works with TextView methods.
   */
  @NonNull
  public final DrawableTextView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivShopWindow;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * This is the androidx RecyclerView, unlike the IRecyclerView used by the other list layouts in
   * this package.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout slManager;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvSelectAll;

  private FragmentLivecartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddLink,
      @NonNull DrawableTextView ivClose, @NonNull ImageView ivDelete,
      @NonNull ImageView ivShopWindow, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recyclerView, @NonNull ShadowLayout slManager,
      @NonNull TextView tvManager, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.ivAddLink = ivAddLink;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivShopWindow = ivShopWindow;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.slManager = slManager;
    this.tvManager = tvManager;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivecartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivecartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects. Attaching to
    // parent follows only when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_livecart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivecartBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order. If, say, ivDelete is missing, ivAddLink and ivClose are found
      // first and the exception names ivDelete.
      id = R.id.ivAddLink;
      ImageView ivAddLink = ViewBindings.findChildViewById(rootView, id);
      if (ivAddLink == null) {
        break missingId;
      }

      id = R.id.ivClose;
      DrawableTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivShopWindow;
      ImageView ivShopWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivShopWindow == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.slManager;
      ShadowLayout slManager = ViewBindings.findChildViewById(rootView, id);
      if (slManager == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // All nine lookups succeeded here; the cast requires the root to be a LinearLayout.
      return new FragmentLivecartBinding((LinearLayout) rootView, ivAddLink, ivClose, ivDelete,
          ivShopWindow, llNoData, recyclerView, slManager, tvManager, tvSelectAll);
    }
    // Resolves the ID held in id at the break into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
