/*
 * Wraps the item_multi_select layout, whose root is itself a CheckBox, so there are no children to
 * look up. bind casts the given view and stores that same object as both rootView and checkBox.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.remind.words.R;

public final class ItemMultiSelectBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  private ItemMultiSelectBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiSelectBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the id lookups of the other bindings. A null root fails
    // here with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a CheckBox fails this cast with a ClassCastException. On success,
    // checkBox and getRoot() return the same instance.
    CheckBox checkBox = (CheckBox) rootView;

    return new ItemMultiSelectBinding((CheckBox) rootView, checkBox);
  }
}
