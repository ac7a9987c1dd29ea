/*
 * Holds typed references to seven required children of a layout whose root is a
 * ShapeRelativeLayout. bind walks the ids in a fixed order, cvAvatar first and tvTeamName last,
 * and builds the holder once every lookup succeeds. The inflate methods only inflate and then
 * delegate to bind. One id variable feeds the error path, so a layout missing several of these
 * views reports only the first of them in that order.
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
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class HeaderItemTeamscriptGrouperBinding implements ViewBinding {
  /**
   * Reached only through getRoot, and typed as the layout's root class so callers need no cast.
   */
  @NonNull
  private final ShapeRelativeLayout root;

  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final ImageView ivCreateTeamScript;

  @NonNull
  public final ImageView ivTeamManager;

  @NonNull
  public final ImageView ivTeamSetting;

  @NonNull
  public final LinearLayout llTeamName;

  @NonNull
  public final TextView tvTeamInfo;

  @NonNull
  public final TextView tvTeamName;

  private HeaderItemTeamscriptGrouperBinding(@NonNull ShapeRelativeLayout root,
      @NonNull CircleImageView cvAvatar, @NonNull ImageView ivCreateTeamScript,
      @NonNull ImageView ivTeamManager, @NonNull ImageView ivTeamSetting,
      @NonNull LinearLayout llTeamName, @NonNull TextView tvTeamInfo,
      @NonNull TextView tvTeamName) {
    this.root = root;
    this.cvAvatar = cvAvatar;
    this.ivCreateTeamScript = ivCreateTeamScript;
    this.ivTeamManager = ivTeamManager;
    this.ivTeamSetting = ivTeamSetting;
    this.llTeamName = llTeamName;
    this.tvTeamInfo = tvTeamInfo;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderItemTeamscriptGrouperBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error code below
    // without repeating it. Control can only leave the block normally through the return at its
    // end.
    missingId: {
      id = R.id.cvAvatar;
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.ivCreateTeamScript;
      ImageView ivCreateTeamScript = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateTeamScript == null) {
        break missingId;
      }

      id = R.id.ivTeamManager;
      ImageView ivTeamManager = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamManager == null) {
        break missingId;
      }

      id = R.id.ivTeamSetting;
      ImageView ivTeamSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamSetting == null) {
        break missingId;
      }

      id = R.id.llTeamName;
      LinearLayout llTeamName = ViewBindings.findChildViewById(rootView, id);
      if (llTeamName == null) {
        break missingId;
      }

      id = R.id.tvTeamInfo;
      TextView tvTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamInfo == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The three ImageViews share a
      // type, so swapping two of them would compile but wire the wrong views.
      return new HeaderItemTeamscriptGrouperBinding((ShapeRelativeLayout) rootView, cvAvatar,
          ivCreateTeamScript, ivTeamManager, ivTeamSetting, llTeamName, tvTeamInfo, tvTeamName);
    }
    // Worked case: cvAvatar through llTeamName are found but tvTeamInfo is not. id still holds
    // R.id.tvTeamInfo, so its resource name, in package:type/entry form, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderItemTeamscriptGrouperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element have nothing to resolve against, and
    // the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemTeamscriptGrouperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_item_teamscript_grouper, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
