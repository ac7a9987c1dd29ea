/*
 * Inflates or wraps the svip_item_video layout, holding its RelativeLayout root and two
 * ImageViews, ivVideoCover and ivVideoCoverButton, exposed as coverImage and coverButton. inflate
 * builds the tree and delegates to bind, which checks both children before constructing the
 * instance.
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

public final class SvipItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView coverButton;

  private SvipItemVideoBinding(@NonNull RelativeLayout root, @NonNull ImageView coverImage,
      @NonNull ImageView coverButton) {
    this.root = root;
    this.coverImage = coverImage;
    this.coverButton = coverButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SvipItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvipItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the new root itself. addView is called only
    // on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.svip_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvipItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // ivVideoCover is resolved before ivVideoCoverButton, so when both are missing the exception
    // names ivVideoCover. The root is cast to RelativeLayout only after both lookups succeed.
    missingId: {
      id = R.id.ivVideoCover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivVideoCoverButton;
      ImageView coverButton = ViewBindings.findChildViewById(rootView, id);
      if (coverButton == null) {
        break missingId;
      }

      return new SvipItemVideoBinding((RelativeLayout) rootView, coverImage, coverButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
