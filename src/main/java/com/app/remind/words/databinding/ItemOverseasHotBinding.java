/*
 * Binds the three text views of the item_overseas_hot layout, whose root is a RelativeLayout, so a
 * row can be filled without repeated lookups. inflate builds the tree, and bind finds each view by
 * ID before constructing the binding, throwing with the view's resource name when one is missing.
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

public final class ItemOverseasHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemHot;

  @NonNull
  public final TextView itemHotTitle;

  @NonNull
  public final TextView itemRank;

  private ItemOverseasHotBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemHot,
      @NonNull TextView itemHotTitle, @NonNull TextView itemRank) {
    this.rootView = rootView;
    this.itemHot = itemHot;
    this.itemHotTitle = itemHotTitle;
    this.itemRank = itemRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverseasHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverseasHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, comes back. It is
    // added to parent afterwards only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_overseas_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverseasHotBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id is set before each lookup, so breaking out leaves it at the first missing view, for
    // example R.id.item_hot_title when item_hot exists but that one does not.
    missingId: {
      id = R.id.item_hot;
      TextView itemHot = ViewBindings.findChildViewById(rootView, id);
      if (itemHot == null) {
        break missingId;
      }

      id = R.id.item_hot_title;
      TextView itemHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHotTitle == null) {
        break missingId;
      }

      id = R.id.item_rank;
      TextView itemRank = ViewBindings.findChildViewById(rootView, id);
      if (itemRank == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ItemOverseasHotBinding((RelativeLayout) rootView, itemHot, itemHotTitle, itemRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
