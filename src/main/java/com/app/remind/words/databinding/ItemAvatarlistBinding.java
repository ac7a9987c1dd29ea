/*
 * Gives typed access to the item_avatarlist layout, whose RelativeLayout root holds a
 * CircleImageView under the header ID. bind requires only that one child. It reuses the root as
 * both the root and the container field, so both refer to the same object. Both inflate overloads
 * end in bind.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;

public final class ItemAvatarlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CircleImageView headerImage;

  /**
   * Same object as the private root, so changes made through this field affect the view getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * Private; bind passes rootView for both layout arguments.
   */
  private ItemAvatarlistBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CircleImageView headerImage, @NonNull RelativeLayout containerLayout) {
    this.rootLayout = rootLayout;
    this.headerImage = headerImage;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAvatarlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root without attaching; if attachToParent is true, addView is called on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_avatarlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this lookup can fail, so on the error path id is always R.id.header.
      id = R.id.header;
      CircleImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // The root view doubles as the container layout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      // findChildViewById never matches rootView itself, so the container is taken by casting the
      // root directly. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new ItemAvatarlistBinding(rootLayout, headerImage, containerLayout);
    }
    // Reached only when no CircleImageView with the header ID exists under the root, giving a
    // message that names the header ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
