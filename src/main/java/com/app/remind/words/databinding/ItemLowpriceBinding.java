/*
 * Gives typed access to the views of the item_lowprice layout: a LinearLayout root holding an
 * ImageView, a RelativeLayout, a ShapeTextView and three TextViews. Both inflate overloads end in
 * bind, which finds each child by id in a fixed order and stops at the first one that is absent.
 * The object holds only these final references and no other state.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ItemLowpriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final ShapeTextView buyButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView originPriceText;

  @NonNull
  public final TextView priceText;

  private ItemLowpriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoImage,
      @NonNull RelativeLayout backgroundLayout, @NonNull ShapeTextView buyButton,
      @NonNull TextView nameText, @NonNull TextView originPriceText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.backgroundLayout = backgroundLayout;
    this.buyButton = buyButton;
    this.nameText = nameText;
    this.originPriceText = originPriceText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLowpriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root, so its layout_
    // attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLowpriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type. Attaching is
    // left to addView below, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_lowprice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLowpriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is set before its lookup, so after any break id still names the view that was
      // missing. The search covers the views below the root, not the root itself.
      id = R.id.ivLogo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.rlBackground;
      RelativeLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      ShapeTextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView originPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originPriceText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new ItemLowpriceBinding((LinearLayout) rootView, logoImage, backgroundLayout, buyButton,
          nameText, originPriceText, priceText);
    }
    // Example: if ivLogo and rlBackground are found but tvBuy is not, id holds R.id.tvBuy,
    // getResourceName gives a name of the form package:id/tvBuy, and that name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
