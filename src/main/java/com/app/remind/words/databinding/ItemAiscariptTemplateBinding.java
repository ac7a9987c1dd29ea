/*
 * Gives typed access to the views of the item_aiscaript_template layout. Both inflate overloads
 * end in bind, which finds ivPic, tvParagraphCount, tvSubTitle and tvTitle under the root and
 * casts the root to RelativeLayout. It returns an instance only when all four children exist.
 * Otherwise it throws a NullPointerException naming the first missing one.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ItemAiscariptTemplateBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RoundImageView picImage;

  @NonNull
  public final ShapeTextView paragraphCountText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Reached only from bind, after every argument has been checked against null.
   */
  private ItemAiscariptTemplateBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RoundImageView picImage, @NonNull ShapeTextView paragraphCountText,
      @NonNull TextView subTitleText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.picImage = picImage;
    this.paragraphCountText = paragraphCountText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAiscariptTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiscariptTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the item root; attaching, if asked, is done by
    // addView next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_aiscaript_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiscariptTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that returned
    // null.
    missingId: {
      id = R.id.ivPic;
      RoundImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.tvParagraphCount;
      // A view under tvParagraphCount that is not a ShapeTextView throws ClassCastException on
      // this assignment.
      ShapeTextView paragraphCountText = ViewBindings.findChildViewById(rootView, id);
      if (paragraphCountText == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemAiscariptTemplateBinding((RelativeLayout) rootView, picImage,
          paragraphCountText, subTitleText, titleText);
    }
    // Example: if tvSubTitle is absent, the first two lookups pass and id is R.id.tvSubTitle here,
    // which getResourceName turns into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
