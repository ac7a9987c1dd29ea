/*
 * Binds the item_search_community_group layout, whose root is a ShapeLinearLayout, to five typed
 * child fields: an avatar RoundImageView, a LinearLayout, two TextViews and a ShapeTextView.
 * inflate builds the tree and hands it to bind. bind finds each child by ID in a fixed order and
 * either returns a fully populated holder or throws, naming the first missing ID.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ItemSearchCommunityGroupBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final LinearLayout tabSwitch;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ShapeTextView tvJoin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private ItemSearchCommunityGroupBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull LinearLayout tabSwitch, @NonNull TextView tvCity,
      @NonNull ShapeTextView tvJoin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tabSwitch = tabSwitch;
    this.tvCity = tvCity;
    this.tvJoin = tvJoin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCommunityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCommunityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. The view joins parent only through
    // the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_community_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCommunityGroupBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ivAvatar and tabSwitch are found but tvCity is not, id is left at R.id.tvCity.
    // The break skips tvJoin and tvTitle, and the exception names tvCity.
    missingId: {
      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tabSwitch;
      LinearLayout tabSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tabSwitch == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      ShapeTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout, so binding a view whose root is another type fails
      // with ClassCastException after all five lookups have succeeded.
      return new ItemSearchCommunityGroupBinding((ShapeLinearLayout) rootView, ivAvatar,
          tabSwitch, tvCity, tvJoin, tvTitle);
    }
    // The message is built only on the failure path, so a successful bind never touches the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
