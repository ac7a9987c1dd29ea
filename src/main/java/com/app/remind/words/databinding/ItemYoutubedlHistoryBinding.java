/*
 * Collects the six child views of the item_youtubedl_history layout, five TextViews and one
 * ImageView, under a RelativeLayout root. Callers get an instance from inflate, which inflates and
 * then binds, or from bind on a view already inflated. Either way all six lookups must succeed
 * before the constructor runs, so no public field is ever null.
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

public final class ItemYoutubedlHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemExtractor;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  /**
   * Stores the references as given; the only caller is bind, which passes views already found
   * under rootView.
   */
  private ItemYoutubedlHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemDesc, @NonNull TextView itemExtractor, @NonNull ImageView itemImg,
      @NonNull TextView itemState, @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemExtractor = itemExtractor;
    this.itemImg = itemImg;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYoutubedlHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYoutubedlHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root even when not attaching; a null parent inflates
    // the root without them.
    View root = inflater.inflate(R.layout.item_youtubedl_history, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps the inflated value the item root rather than the
      // parent, which is what bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYoutubedlHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the order below, so when several views are missing, only the first one
      // checked is reported.
      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_extractor;
      TextView itemExtractor = ViewBindings.findChildViewById(rootView, id);
      if (itemExtractor == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemYoutubedlHistoryBinding((RelativeLayout) rootView, itemDesc, itemExtractor,
          itemImg, itemState, itemTime, itemTitle);
    }
    // For example, if item_desc through item_state are found but item_time is not, id holds
    // R.id.item_time and getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
