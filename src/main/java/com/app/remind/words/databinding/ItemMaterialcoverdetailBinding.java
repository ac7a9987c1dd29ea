/*
 * Binds the item_materialcoverdetail layout: a LinearLayout root with one ImageView and two
 * TextViews, looked up in the order ivCover, tvCoverScale, tvTitle. Instances come only from bind,
 * so each field refers to a view that was present when binding ran.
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

public final class ItemMaterialcoverdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView coverScaleText;

  @NonNull
  public final TextView titleText;

  private ItemMaterialcoverdetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coverImage, @NonNull TextView coverScaleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.coverScaleText = coverScaleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialcoverdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialcoverdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; whether to attach is decided only by attachToParent on
    // the next line.
    View root = inflater.inflate(R.layout.item_materialcoverdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialcoverdetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCover;
      // findChildViewById returns null rather than throwing, so each result is checked, and a null
      // one leaves the block with id set to the id just tried.
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tvCoverScale;
      TextView coverScaleText = ViewBindings.findChildViewById(rootView, id);
      if (coverScaleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemMaterialcoverdetailBinding((LinearLayout) rootView, coverImage, coverScaleText,
          titleText);
    }
    // Example: with ivCover and tvCoverScale found and tvTitle missing, id is R.id.tvTitle, and
    // the thrown NullPointerException carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
