/*
 * Wraps the item_myteammember layout, whose root is a LinearLayout, and exposes eight child views
 * as final fields, including a plain View under divider and a ShapeTextView under manager. inflate
 * creates the tree from the layout and delegates to bind, which resolves the ids one at a time.
 * bind either returns a fully populated holder or throws, naming the first id it could not find.
 * The holder only stores references and never changes the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ItemMyteammemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Typed as a plain View, so any view carrying the divider id satisfies the lookup, whatever its
   * widget class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView grouper;

  @NonNull
  public final ImageView levelVip;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView inviter;

  @NonNull
  public final ShapeTextView manager;

  @NonNull
  public final TextView nickName;

  private ItemMyteammemberBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull View divider, @NonNull ImageView grouper, @NonNull ImageView levelVip,
      @NonNull TextView date, @NonNull TextView inviter, @NonNull ShapeTextView manager,
      @NonNull TextView nickName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.divider = divider;
    this.grouper = grouper;
    this.levelVip = levelVip;
    this.date = date;
    this.inviter = inviter;
    this.manager = manager;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyteammemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyteammemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the false argument keeps LayoutInflater from
    // attaching and leaves that to the flag check that follows.
    View root = inflater.inflate(R.layout.item_myteammember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyteammemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Eight lookups run in sequence; for example, if tvDate and tvNickName were both absent, the
      // exception would cite tvDate because it is checked first.
      id = R.id.cvAvatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivGrouper;
      ImageView grouper = ViewBindings.findChildViewById(rootView, id);
      if (grouper == null) {
        break missingId;
      }

      id = R.id.ivLevelVip;
      ImageView levelVip = ViewBindings.findChildViewById(rootView, id);
      if (levelVip == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvInviter;
      TextView inviter = ViewBindings.findChildViewById(rootView, id);
      if (inviter == null) {
        break missingId;
      }

      id = R.id.tvManager;
      ShapeTextView manager = ViewBindings.findChildViewById(rootView, id);
      if (manager == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this holder to a layout whose root element is a LinearLayout;
      // a different root raises ClassCastException here, after all lookups have succeeded.
      return new ItemMyteammemberBinding((LinearLayout) rootView, avatar, divider, grouper,
          levelVip, date, inviter, manager, nickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
