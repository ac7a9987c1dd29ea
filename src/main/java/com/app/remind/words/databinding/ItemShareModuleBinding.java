/*
 * Exposes the six child views of the item_share_module layout, whose root is a ShapeLinearLayout:
 * an image, two texts, a MediumTextView, and two ImageViews found under the tvCopyText and tvShare
 * IDs. An instance comes from inflate, which builds the tree and then calls bind, or from bind on
 * an existing tree. Either way, all six lookups must succeed before the constructor runs.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class ItemShareModuleBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvContent;

  /**
   * An ImageView even though it is bound from R.id.tvCopyText; callers must use it as an image
   * view, not a text view.
   */
  @NonNull
  public final ImageView tvCopyText;

  @NonNull
  public final TextView tvDateAndViewCount;

  @NonNull
  public final ImageView tvShare;

  @NonNull
  public final MediumTextView tvTitle;

  private ItemShareModuleBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvContent, @NonNull ImageView tvCopyText,
      @NonNull TextView tvDateAndViewCount, @NonNull ImageView tvShare,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvCopyText = tvCopyText;
    this.tvDateAndViewCount = tvDateAndViewCount;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the inflated item root as the
    // value passed to bind. With attachToRoot true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_share_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareModuleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so at the break id is the first child not found,
    // in the order ivPic, tvContent, tvCopyText, tvDateAndViewCount, tvShare, tvTitle.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopyText;
      ImageView tvCopyText = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyText == null) {
        break missingId;
      }

      id = R.id.tvDateAndViewCount;
      TextView tvDateAndViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndViewCount == null) {
        break missingId;
      }

      id = R.id.tvShare;
      ImageView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The lookup's type is taken from the target variable. If the view under R.id.tvTitle is not
      // a MediumTextView, the assignment throws ClassCastException instead of reaching the null
      // check.
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemShareModuleBinding((ShapeLinearLayout) rootView, ivPic, tvContent, tvCopyText,
          tvDateAndViewCount, tvShare, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
