/*
 * Binds the list_item_titlestore_search_result layout: a row with an ImageView from ivCopy and a
 * TextView from tvTitle under a LinearLayout root. inflate produces the view tree, and bind
 * resolves ivCopy and then tvTitle beneath it. A binding is returned only when both exist. A
 * missing view becomes a NullPointerException carrying its resource name, and a root of another
 * type fails the cast.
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

public final class ListItemTitlestoreSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final TextView titleText;

  private ListItemTitlestoreSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView copyIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.copyIcon = copyIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTitlestoreSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTitlestoreSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as this layout's root. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_titlestore_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTitlestoreSearchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // ivCopy is tried before tvTitle, so when both are absent the message names ivCopy.
    missingId: {
      id = R.id.ivCopy;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ListItemTitlestoreSearchResultBinding((LinearLayout) rootView, copyIcon,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
