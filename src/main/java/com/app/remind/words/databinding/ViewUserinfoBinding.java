/*
 * Binds view_userinfo, a LinearLayout holding an avatar CircleImageView, a level ImageView and a
 * nickname TextView. inflate creates the tree, and bind resolves cvAvatar, ivLevel and tvNickName
 * in turn. bind either returns a binding with all three set or throws a NullPointerException whose
 * message holds the resource name of the first id not found. getRoot hands back the same
 * LinearLayout that bind received.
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

public final class ViewUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView nickNameText;

  private ViewUserinfoBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatarView,
      @NonNull ImageView levelIcon, @NonNull TextView nickNameText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.levelIcon = levelIcon;
    this.nickNameText = nickNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach, so the root stays
    // outside any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserinfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can still read which
    // lookup failed.
    int id;
    missingId: {
      id = R.id.cvAvatar;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a LinearLayout; another root class throws
      // ClassCastException.
      return new ViewUserinfoBinding((LinearLayout) rootView, avatarView, levelIcon, nickNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
