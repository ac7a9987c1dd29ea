/*
 * Wraps one inflated item_color_scheme view and keeps direct references to its root, its color
 * scheme view and its tvEdit text view. Both inflate overloads inflate the layout and pass the
 * root to bind, which finds each required child by id and creates the instance through the private
 * constructor. bind also works on a root inflated elsewhere. A missing child ends bind with a
 * NullPointerException naming that child's id.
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

import com.app.remind.kumo.view.ColorSchemeView;
import com.app.remind.words.R;

/**
 * Layout for item_color_scheme.
 */
public final class ItemColorSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorSchemeView colorSchemeView;

  @NonNull
  public final TextView tvEdit;

  private ItemColorSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull ColorSchemeView colorSchemeView, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.colorSchemeView = colorSchemeView;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root receives layout params from it, but never lets the inflater
    // attach, so the returned view is the item root itself; attaching, when asked, is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.item_color_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorSchemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view; if
    // colorSchemeView is absent, tvEdit is never searched.
    missingId: {
      id = R.id.colorSchemeView;
      ColorSchemeView colorSchemeView = ViewBindings.findChildViewById(rootView, id);
      if (colorSchemeView == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new ItemColorSchemeBinding((LinearLayout) rootView, colorSchemeView, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
