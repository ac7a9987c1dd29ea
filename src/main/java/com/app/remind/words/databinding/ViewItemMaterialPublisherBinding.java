/*
 * Binds the view_item_material_publisher layout to a CircleImageView avatar and two text views for
 * a date and a nickname, inside a LinearLayout root. The inflate overloads create the tree without
 * attaching it, optionally add it to the parent, then call bind. bind looks the three children up
 * in order and either builds the instance or throws for the first one it cannot find.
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
import com.valrivio.library.widget.CircleImageView;

public final class ViewItemMaterialPublisherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nickNameText;

  private ViewItemMaterialPublisherBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull TextView dateText,
      @NonNull TextView nickNameText) {
    // Only stores references; every check happens in bind before this constructor is called.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
    this.nickNameText = nickNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMaterialPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMaterialPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_material_publisher, parent, false);
    // Adding the view here rather than through the inflater keeps root pointing at the layout's
    // own root, which bind needs for its cast and lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMaterialPublisherBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvAvatar;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Reached only if cvAvatar was found; if tvDate is missing, id is left at R.id.tvDate and
      // tvNickName is never searched.
      id = R.id.tvDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      return new ViewItemMaterialPublisherBinding((LinearLayout) rootView, avatarImage, dateText,
          nickNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
