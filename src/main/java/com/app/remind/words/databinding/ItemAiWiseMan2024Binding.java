/*
 * Binds the item_ai_wise_man_2024 layout, with a RelativeLayout root, a RoundImageView and a title
 * TextView, to typed fields. Inflation always passes through bind, which looks up the two children
 * by id and throws if one is absent, naming the first such id. The root needs no lookup, because
 * bind obtains it by casting the view it was given.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.RoundImageView;

public final class ItemAiWiseMan2024Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RoundImageView itemImg;

  @NonNull
  public final TextView itemTvTitle;

  private ItemAiWiseMan2024Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull RoundImageView itemImg,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.itemImg = itemImg;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiWiseMan2024Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiWiseMan2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.item_ai_wise_man_2024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiWiseMan2024Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      // Only two lookups are needed because container comes from casting the root rather than from
      // a child search. If item_img is missing, the search stops before itemTvTitle is checked.
      id = R.id.item_img;
      RoundImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The root layout is also exposed as the container.
      RelativeLayout container = (RelativeLayout) rootView;

      // Passing container as both rootView and container makes getRoot() and the container field
      // return the very same object, so a change made through either one affects a single view.
      return new ItemAiWiseMan2024Binding(container, container, itemImg, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
