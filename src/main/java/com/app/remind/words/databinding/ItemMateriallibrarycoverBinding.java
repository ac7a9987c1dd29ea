/*
 * Binds the item_materiallibrarycover layout: a LinearLayout root containing a RoundImageView and
 * a TextView. bind looks up ivCover and then tvMaterialTitle, and builds the object only when both
 * exist.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.RoundImageView;

public final class ItemMateriallibrarycoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundImageView, so the view under ivCover must be of that class for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final RoundImageView coverImage;

  /**
   * Found under tvMaterialTitle, not under tvTitle.
   */
  @NonNull
  public final TextView titleText;

  private ItemMateriallibrarycoverBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView coverImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMateriallibrarycoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMateriallibrarycoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_materiallibrarycover, parent, false);
    // When this is true, parent must be non-null, or the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMateriallibrarycoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCover;
      RoundImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tvMaterialTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemMateriallibrarycoverBinding((LinearLayout) rootView, coverImage, titleText);
    }
    // Example: a layout with ivCover but no tvMaterialTitle leaves id as R.id.tvMaterialTitle, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
