/*
 * Binds the item_search_sales_talk layout, a LinearLayout root holding a RelativeLayout and two
 * TextViews. The inflate overloads create the tree and pass it to bind. bind resolves content_rl,
 * item_time and text_view in that order, and returns a holder only when all three exist.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemSearchSalesTalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView textView;

  /**
   * Private, so every instance is built by bind from views it has already found.
   */
  private ItemSearchSalesTalkBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull TextView itemTime, @NonNull TextView textView) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.itemTime = itemTime;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSalesTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSalesTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added to parent afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_sales_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSalesTalkBinding bind(@NonNull View rootView) {
    int id;
    // Example: if content_rl is present but item_time is not, id is left at R.id.item_time and the
    // text_view lookup is skipped.
    missingId: {
      // The resource ID is content_rl while the field is contentRl. Failure messages report the
      // resource name.
      id = R.id.content_rl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ItemSearchSalesTalkBinding((LinearLayout) rootView, contentRl, itemTime, textView);
    }
    // The failure message is prefixed text followed by the full resource name of the missing ID.
    // getResourceName throws if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
