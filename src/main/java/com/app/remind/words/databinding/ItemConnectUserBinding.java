/*
 * Holds the views of one item_connect_user view: a circular user image and five text views for
 * control, help, name, status and user, all under a RelativeLayout root. inflate creates the
 * layout and delegates to bind, which resolves the six children in a fixed order. bind returns a
 * binding only when all six are found; otherwise it throws a NullPointerException that names the
 * first missing id. Instances come only from bind, since the constructor is private and every
 * field is final.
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
import com.valrivio.library.widget.CircleImageView;

/**
 * Layout for item_connect_user.
 */
public final class ItemConnectUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView controlView;

  @NonNull
  public final TextView helpView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView userView;

  @NonNull
  public final CircleImageView userImageView;

  private ItemConnectUserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView controlView, @NonNull TextView helpView, @NonNull TextView nameView,
      @NonNull TextView statusView, @NonNull TextView userView,
      @NonNull CircleImageView userImageView) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.helpView = helpView;
    this.nameView = nameView;
    this.statusView = statusView;
    this.userView = userView;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this item's root rather than parent,
    // which bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_connect_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Lookups run control, help, name, status, user, image; for example, if control and help exist
    // but connect__name is absent, the break leaves id at connect__name and status, user and image
    // are never searched.
    missingId: {
      id = R.id.connect_control;
      TextView controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.connect_help;
      TextView helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.connect__name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.connect_status;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.connect_user;
      TextView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      id = R.id.connect_user_image;
      CircleImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // The cast expects the item root to be a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new ItemConnectUserBinding((RelativeLayout) rootView, controlView, helpView,
          nameView, statusView, userView, userImageView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
