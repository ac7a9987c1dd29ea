/*
 * Wraps an item layout with a ShapeRelativeLayout root, a RoundImageView, an ImageView and a
 * DrawableTextView, each exposed as a field. Creation goes through inflate, which inflates the
 * layout resource and hands the root to bind, or through bind on a tree inflated elsewhere. bind
 * requires all three children by ID and throws if one is missing.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class ItemSyncDouyinSerachBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final ImageView ivSelectFlag;

  @NonNull
  public final DrawableTextView tvLikeCount;

  private ItemSyncDouyinSerachBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RoundImageView ivPic, @NonNull ImageView ivSelectFlag,
      @NonNull DrawableTextView tvLikeCount) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelectFlag = ivSelectFlag;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncDouyinSerachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncDouyinSerachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be inflated with attachToRoot false so that bind receives the item root rather
    // than parent.
    View root = inflater.inflate(R.layout.item_sync_douyin_serach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncDouyinSerachBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPic;
      // Each assignment casts to its declared type, so the views under R.id.ivPic and
      // R.id.tvLikeCount must be a RoundImageView and a DrawableTextView.
      RoundImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivSelectFlag;
      ImageView ivSelectFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFlag == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      DrawableTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // Needs a ShapeRelativeLayout root. ivPic, ivSelectFlag and tvLikeCount are non-null here,
      // because each null case broke out above.
      return new ItemSyncDouyinSerachBinding((ShapeRelativeLayout) rootView, ivPic, ivSelectFlag,
          tvLikeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
