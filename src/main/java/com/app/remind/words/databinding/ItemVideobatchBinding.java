/*
 * Binds the item_videobatch layout, whose root is a ShapeRelativeLayout, to typed fields for a
 * status icon, a thumbnail, and status and title text views. The inflate overloads inflate the
 * layout without attaching it, add it to the parent only on request, and hand the root to bind.
 * bind resolves all four children before any binding is built.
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
import com.valrivio.library.widget.RoundCropTopImageView;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class ItemVideobatchBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RoundCropTopImageView ivThumb;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvTitle;

  private ItemVideobatchBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView ivStatus,
      @NonNull RoundCropTopImageView ivThumb, @NonNull TextView tvStatusText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivThumb = ivThumb;
    this.tvStatusText = tvStatusText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideobatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideobatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params while
    // letting the flag decide attachment.
    View root = inflater.inflate(R.layout.item_videobatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideobatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error message.
    int id;
    missingId: {
      // The first id that finds no view ends the search; when only tvTitle is absent, the three
      // earlier lookups succeed and the message names tvTitle's resource.
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      RoundCropTopImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvStatusText;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // bind must get this layout's own root, because any other root type fails this cast with
      // ClassCastException.
      return new ItemVideobatchBinding((ShapeRelativeLayout) rootView, ivStatus, ivThumb,
          tvStatusText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
