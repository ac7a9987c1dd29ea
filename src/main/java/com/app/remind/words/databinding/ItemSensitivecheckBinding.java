/*
 * Inflates or wraps the item_sensitivecheck layout and exposes its icon, its TextView label and
 * its SwitchView as typed fields. Either inflate overload builds the view tree and hands it to
 * bind. bind can also be called on a tree that already exists. bind looks up each child by ID and
 * throws if one is absent, so every returned instance holds non-null views.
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
import com.valrivio.library.widget.SwitchView;

public final class ItemSensitivecheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView ivItemName;

  @NonNull
  public final SwitchView switchView;

  private ItemSensitivecheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView ivItemName, @NonNull SwitchView switchView) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivItemName = ivItemName;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensitivecheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensitivecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and attaching happens below.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_sensitivecheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensitivecheckBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivIcon, ivItemName, switchView, and id always holds the ID being
    // tried. A break therefore names the first missing view; for example, a layout lacking only
    // switchView reports R.id.switchView.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivItemName;
      TextView ivItemName = ViewBindings.findChildViewById(rootView, id);
      if (ivItemName == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // The inflated root itself must be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSensitivecheckBinding((LinearLayout) rootView, ivIcon, ivItemName, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
