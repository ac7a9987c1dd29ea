/*
 * Binds the item_ai_message_write_2024 layout to typed fields: four ImageViews and a TextView
 * under a RelativeLayout root. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then pass it to bind. bind checks five ids in order and
 * builds the binding only when all of them are present. Otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemAiMessageWrite2024Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageCopy;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView itemImgNew;

  @NonNull
  public final TextView itemTvTitle;

  private ItemAiMessageWrite2024Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageAdd, @NonNull ImageView imageCopy, @NonNull ImageView imageDelete,
      @NonNull ImageView itemImgNew, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.imageAdd = imageAdd;
    this.imageCopy = imageCopy;
    this.imageDelete = imageDelete;
    this.itemImgNew = itemImgNew;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiMessageWrite2024Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiMessageWrite2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_message_write_2024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiMessageWrite2024Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup. For example, if imageAdd and imageCopy are found but
    // imageDelete is not, the break leaves id equal to R.id.imageDelete, and the two views after
    // it are never searched.
    missingId: {
      id = R.id.imageAdd;
      ImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.imageCopy;
      ImageView imageCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageCopy == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      // This resource id uses underscores while the field is camel case. The lookup goes by the
      // resource id, so the layout must keep the id item_img_new.
      id = R.id.item_img_new;
      ImageView itemImgNew = ViewBindings.findChildViewById(rootView, id);
      if (itemImgNew == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ItemAiMessageWrite2024Binding((RelativeLayout) rootView, imageAdd, imageCopy,
          imageDelete, itemImgNew, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
