/*
 * Binds the item_card_layout layout, which has the same shape as ItemCardLayout2Binding: a
 * MaterialCardView root, also published as card, and one TextView title. Callers can inflate it or
 * wrap an existing view with bind, and both routes run the same lookup.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemCardLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView title;

  private ItemCardLayoutBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. If attachToParent is true, root is added to parent
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardLayoutBinding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its resource ID.
    int id;
    missingId: {
      // card is the root view cast to its own type, so getRoot() and card always return the same
      // object.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.tvCardTitle;
      // If tvCardTitle is absent, id still holds it when the block exits, so the message names it.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCardLayoutBinding((MaterialCardView) rootView, card, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
