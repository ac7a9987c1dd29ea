/*
 * Binds one item_teamscript_material_pic_video layout, keeping its ShapeRelativeLayout root and
 * seven child views: a picture frame and image, a video cover, a duration label and two labelled
 * actions. inflate turns the layout resource into views and passes the root to bind. bind looks up
 * the children in declaration order and stops at the first one it cannot find. Only a complete set
 * of seven reaches the private constructor, so a built binding never holds a null view.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.words.R;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ItemTeamscriptMaterialPicVideoBinding implements ViewBinding {
  /**
   * Private so that getRoot, typed as ShapeRelativeLayout, is the only way out.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final DrawableTextView tvDistinct;

  @NonNull
  public final DrawableTextView tvDownLoad;

  @NonNull
  public final ShapeTextView tvVideoDuration;

  /**
   * Called only from bind, after each of the seven arguments has been checked for null.
   */
  private ItemTeamscriptMaterialPicVideoBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull FrameLayout flPic, @NonNull ImageView ivDelete, @NonNull RoundImageView ivPic,
      @NonNull ImageView ivVideoCover, @NonNull DrawableTextView tvDistinct,
      @NonNull DrawableTextView tvDownLoad, @NonNull ShapeTextView tvVideoDuration) {
    this.rootView = rootView;
    this.flPic = flPic;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.ivVideoCover = ivVideoCover;
    this.tvDistinct = tvDistinct;
    this.tvDownLoad = tvDownLoad;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamscriptMaterialPicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamscriptMaterialPicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; with a non-null parent the root still takes that parent's layout
    // params.
    View root = inflater.inflate(R.layout.item_teamscript_material_pic_video, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamscriptMaterialPicVideoBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // The label lets each failed lookup jump to the shared error path after the block, instead of
    // repeating the throw seven times.
    missingId: {
      id = R.id.flPic;
      FrameLayout flPic = ViewBindings.findChildViewById(rootView, id);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RoundImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tvDistinct;
      DrawableTextView tvDistinct = ViewBindings.findChildViewById(rootView, id);
      if (tvDistinct == null) {
        break missingId;
      }

      id = R.id.tvDownLoad;
      DrawableTextView tvDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoad == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      ShapeTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ShapeRelativeLayout, even when all seven
      // children were found.
      return new ItemTeamscriptMaterialPicVideoBinding((ShapeRelativeLayout) rootView, flPic, ivDelete,
          ivPic, ivVideoCover, tvDistinct, tvDownLoad, tvVideoDuration);
    }
    // Example: if the first five views exist but tvDownLoad does not, id equals R.id.tvDownLoad,
    // and tvVideoDuration is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
