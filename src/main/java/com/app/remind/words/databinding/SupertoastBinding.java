/*
 * Inflates or wraps the supertoast layout, keeping its LinearLayout root, a plain View with id
 * border and the message TextView. Both inflate overloads end in bind, so every instance has
 * passed the same check that both children exist.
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

public final class SupertoastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View border;

  @NonNull
  public final TextView message;

  private SupertoastBinding(@NonNull LinearLayout root, @NonNull View border,
      @NonNull TextView message) {
    this.root = root;
    this.border = border;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SupertoastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupertoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root rather than the parent. addView then
    // attaches it when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.supertoast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupertoastBinding bind(@NonNull View rootView) {
    int id;
    // border is looked up as a plain View, so a view of any type with that id is accepted, while
    // message must be a TextView. A missing child ends the block with id naming it.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new SupertoastBinding((LinearLayout) rootView, border, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
