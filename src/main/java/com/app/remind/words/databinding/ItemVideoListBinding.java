/*
 * Binds the item_video_list layout, rooted in a FrameLayout, to typed fields for its check box and
 * two image views. Both inflate overloads end in bind, which can also be called on a root inflated
 * elsewhere. bind searches for each child once and throws a NullPointerException naming the first
 * missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox itemVideoCheckCb;

  @NonNull
  public final ImageView itemVideoCoverIv;

  @NonNull
  public final ImageView itemVideoStatusIv;

  private ItemVideoListBinding(@NonNull FrameLayout rootView, @NonNull CheckBox itemVideoCheckCb,
      @NonNull ImageView itemVideoCoverIv, @NonNull ImageView itemVideoStatusIv) {
    this.rootView = rootView;
    this.itemVideoCheckCb = itemVideoCheckCb;
    this.itemVideoCoverIv = itemVideoCoverIv;
    this.itemVideoStatusIv = itemVideoStatusIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build the root's layout params from it, while
    // attaching is left to the check below so the view is added only once.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if the check box exists but the cover image does not, id
      // stays R.id.item_video_cover_iv and the status image is never searched for.
      id = R.id.item_video_check_cb;
      CheckBox itemVideoCheckCb = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoCheckCb == null) {
        break missingId;
      }

      id = R.id.item_video_cover_iv;
      ImageView itemVideoCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoCoverIv == null) {
        break missingId;
      }

      id = R.id.item_video_status_iv;
      ImageView itemVideoStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoStatusIv == null) {
        break missingId;
      }

      return new ItemVideoListBinding((FrameLayout) rootView, itemVideoCheckCb, itemVideoCoverIv,
          itemVideoStatusIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
