/*
 * Binds the four child views of the list_item_staggered_grid layout to typed fields under a
 * CardView root. inflate builds the tree from the resource, and bind looks up each id in turn,
 * throwing on the first one missing. The private constructor is reached only after all four are
 * found, so no field of an instance is null.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ListItemStaggeredGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView playNumText;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind supplies every argument after its null check.
   */
  private ListItemStaggeredGridBinding(@NonNull CardView rootView,
      @NonNull FrameLayout videoLayout, @NonNull ImageView previewImage,
      @NonNull TextView playNumText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.videoLayout = videoLayout;
    this.previewImage = previewImage;
    this.playNumText = playNumText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStaggeredGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no layout params from a container and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStaggeredGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the card itself. A true attachToParent needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.list_item_staggered_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStaggeredGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flVideoLayout;
      // findChildViewById searches under rootView only, and the result is cast at this assignment,
      // so a non-FrameLayout view under this id throws ClassCastException.
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.ivPreviewView;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.tvPlayNum;
      TextView playNumText = ViewBindings.findChildViewById(rootView, id);
      if (playNumText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The card root is cast directly, so the layout must start with a CardView or a subclass of
      // it.
      return new ListItemStaggeredGridBinding((CardView) rootView, videoLayout, previewImage,
          playNumText, titleText);
    }
    // id is the lookup that failed. If ivPreviewView is missing, the name of ivPreviewView is
    // reported, and tvPlayNum and tvTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
