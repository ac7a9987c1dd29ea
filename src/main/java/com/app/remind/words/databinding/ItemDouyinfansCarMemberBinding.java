/*
 * Holds the avatar and marker image views of a member row laid out in a RelativeLayout. `inflate`
 * creates the row from its layout resource and delegates to `bind`. `bind` looks up `ivAvatar` and
 * then `ivIsMe`, and returns a holder whose fields are final and non-null. If either lookup fails,
 * `bind` throws instead of returning a partial holder.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;

public final class ItemDouyinfansCarMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView isMeIcon;

  private ItemDouyinfansCarMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView isMeIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.isMeIcon = isMeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDouyinfansCarMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDouyinfansCarMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_douyinfans_car_member, parent, false);
    // If `attachToParent` is true and `parent` is null, this line throws NullPointerException, so
    // callers asking for attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDouyinfansCarMemberBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivIsMe;
      ImageView isMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (isMeIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails with
      // ClassCastException, and only after both children were found.
      return new ItemDouyinfansCarMemberBinding((RelativeLayout) rootView, avatar, isMeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
