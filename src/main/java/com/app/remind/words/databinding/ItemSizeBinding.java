/*
 * Wraps the item_size layout, a LinearLayout with two TextViews found by R.id.tvSizeDetail and
 * R.id.tvSizeName. Inflation delegates to bind, which requires both children and throws otherwise.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSizeDetail;

  @NonNull
  public final TextView tvSizeName;

  private ItemSizeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSizeDetail,
      @NonNull TextView tvSizeName) {
    this.rootView = rootView;
    this.tvSizeDetail = tvSizeDetail;
    this.tvSizeName = tvSizeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeBinding bind(@NonNull View rootView) {
    int id;
    // tvSizeDetail is looked up before tvSizeName, so a layout missing both reports
    // R.id.tvSizeDetail.
    missingId: {
      id = R.id.tvSizeDetail;
      TextView tvSizeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeDetail == null) {
        break missingId;
      }

      id = R.id.tvSizeName;
      TextView tvSizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeName == null) {
        break missingId;
      }

      return new ItemSizeBinding((LinearLayout) rootView, tvSizeDetail, tvSizeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required ID reaches callers as a NullPointerException whose message
    // carries the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
