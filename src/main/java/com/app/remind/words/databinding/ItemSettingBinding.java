/*
 * Binds the item_setting layout, whose root is a LinearLayout holding one TextView looked up by
 * R.id.item_color. The inflate overloads create the tree and pass it to bind, which checks that
 * single child and throws if it is missing.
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

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemColor;

  /**
   * Refers to the same object as getRoot(), because bind fills it from the root view rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout profileCode;

  private ItemSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView itemColor,
      @NonNull LinearLayout profileCode) {
    this.rootView = rootView;
    this.itemColor = itemColor;
    this.profileCode = profileCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_color;
      TextView itemColor = ViewBindings.findChildViewById(rootView, id);
      if (itemColor == null) {
        break missingId;
      }

      // No lookup happens here: the root is reused, so profileCode can never be missing, and a
      // root that is not a LinearLayout fails with ClassCastException.
      LinearLayout profileCode = (LinearLayout) rootView;

      return new ItemSettingBinding((LinearLayout) rootView, itemColor, profileCode);
    }
    // Reached only through the break above, with id still set to R.id.item_color, the only ID
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
