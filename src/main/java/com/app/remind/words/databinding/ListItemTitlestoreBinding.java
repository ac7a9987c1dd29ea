/*
 * Binds the list_item_titlestore row layout, exposing an ImageView and two TextViews filled from
 * ivCopy, tvIndex and tvTitle. Callers get an instance either from inflate, which builds the row
 * and forwards it to bind, or by calling bind on an existing row view. bind needs a LinearLayout
 * root and all three children; otherwise it throws.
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

public final class ListItemTitlestoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView titleText;

  private ListItemTitlestoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView copyIcon,
      @NonNull TextView indexText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.copyIcon = copyIcon;
    this.indexText = indexText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTitlestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTitlestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's own root rather than parent, and that root is
    // what bind needs. Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_titlestore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTitlestoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivCopy;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ListItemTitlestoreBinding((LinearLayout) rootView, copyIcon, indexText, titleText);
    }
    // Reached only through a break. With ivCopy present but tvIndex missing, id is R.id.tvIndex,
    // and the message ends with that id's full resource name, whose entry part is id/tvIndex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
