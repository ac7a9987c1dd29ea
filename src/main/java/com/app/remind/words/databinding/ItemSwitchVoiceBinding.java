/*
 * Provides typed access to the item_switch_voice layout: a RelativeLayout root holding an
 * ImageView and a TextView, found by R.id.item_switch_voice_checked and
 * R.id.item_switch_voice_type. The field names are camel-case forms of those IDs. Both inflate
 * overloads go through bind, which checks the children and returns a binding whose getRoot is the
 * RelativeLayout.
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

public final class ItemSwitchVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemSwitchVoiceChecked;

  @NonNull
  public final TextView itemSwitchVoiceType;

  private ItemSwitchVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemSwitchVoiceChecked, @NonNull TextView itemSwitchVoiceType) {
    this.rootView = rootView;
    this.itemSwitchVoiceChecked = itemSwitchVoiceChecked;
    this.itemSwitchVoiceType = itemSwitchVoiceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent
    // without being added yet.
    View root = inflater.inflate(R.layout.item_switch_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchVoiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup. A break skips the constructor
    // and falls through to the throw, with id set to the view that was not found.
    missingId: {
      id = R.id.item_switch_voice_checked;
      ImageView itemSwitchVoiceChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchVoiceChecked == null) {
        break missingId;
      }

      id = R.id.item_switch_voice_type;
      TextView itemSwitchVoiceType = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchVoiceType == null) {
        break missingId;
      }

      return new ItemSwitchVoiceBinding((RelativeLayout) rootView, itemSwitchVoiceChecked,
          itemSwitchVoiceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
