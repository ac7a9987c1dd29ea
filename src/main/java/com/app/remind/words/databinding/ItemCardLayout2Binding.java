/*
 * Binds the item_card_layout2 layout, whose root is a MaterialCardView with a TextView inside. The
 * root is exposed twice, through getRoot and as the public field card, and both name the same
 * object. Both inflate methods feed bind, which checks for the title before building the instance.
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

public final class ItemCardLayout2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView title;

  private ItemCardLayout2Binding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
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
  public static ItemCardLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardLayout2Binding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its resource ID.
    int id;
    missingId: {
      // card needs no lookup because it is the root itself. This cast throws ClassCastException
      // before any child is checked if the root is of another type.
      MaterialCardView card = (MaterialCardView) rootView;

      // The title comes from tvCardTitle, the same ID that ItemCardLayoutBinding uses.
      id = R.id.tvCardTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCardLayout2Binding((MaterialCardView) rootView, card, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
