/*
 * Binds the item_subscribe_info layout, whose root is a CardView, and maps its three children to
 * name, time and userImage. The field names differ from the IDs, so bind looks up the
 * subscribe-prefixed IDs, including the double underscore in subscribe__name. Instances are
 * created only by inflate or bind, so the fields are always set.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;

public final class ItemSubscribeInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final CircleImageView userImage;

  private ItemSubscribeInfoBinding(@NonNull CardView rootView, @NonNull TextView name,
      @NonNull TextView time, @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.name = name;
    this.time = time;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_subscribe_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order name, time, userImage decides which ID the exception reports when more
      // than one child is missing.
      id = R.id.subscribe__name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subscribe_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.subscribe_user_image;
      // The view under this ID must be a CircleImageView; any other type fails at this assignment
      // with ClassCastException.
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      return new ItemSubscribeInfoBinding((CardView) rootView, name, time, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
