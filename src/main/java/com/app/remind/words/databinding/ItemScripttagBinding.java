/*
 * Wraps one item_scripttag layout, exposing its LinearLayout root, a FlowLayout and a TextView for
 * the category name. The inflate overloads create the view tree and pass it to bind, which
 * resolves both children by ID. bind throws if either child is absent, so a returned holder always
 * has every field set.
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
import com.valrivio.library.widget.FlowLayout;

public final class ItemScripttagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TextView tvCategoryName;

  private ItemScripttagBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowLayout,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScripttagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScripttagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching happens separately, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scripttag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScripttagBinding bind(@NonNull View rootView) {
    int id;
    // flowLayout is searched first. If it is absent, id stays R.id.flowLayout, the block is left
    // and tvCategoryName is never looked up.
    missingId: {
      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemScripttagBinding((LinearLayout) rootView, flowLayout, tvCategoryName);
    }
    // getResourceName turns the int ID into a full resource name ending in "id/flowLayout" or
    // "id/tvCategoryName" for the message. It throws Resources.NotFoundException if the ID is
    // unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
