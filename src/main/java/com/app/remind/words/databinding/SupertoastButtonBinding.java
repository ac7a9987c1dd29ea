/*
 * Inflates or wraps the supertoast_button layout, keeping its LinearLayout root and four children:
 * border, button, divider and message. inflate creates the tree and passes it to bind, which
 * resolves the children in that order and builds the instance only when all four are found.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class SupertoastButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View border;

  @NonNull
  public final Button button;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView message;

  private SupertoastButtonBinding(@NonNull LinearLayout root, @NonNull View border,
      @NonNull Button button, @NonNull View divider, @NonNull TextView message) {
    this.root = root;
    this.border = border;
    this.button = button;
    this.divider = divider;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SupertoastButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupertoastButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only informs the root's layout params here. Attaching happens
    // after inflation and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.supertoast_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupertoastButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child, so only one id is ever reported. A layout lacking
    // both button and message fails naming button, since button is checked earlier.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, so a wrong root type surfaces as
      // ClassCastException only after all four children were found.
      return new SupertoastButtonBinding((LinearLayout) rootView, border, button, divider, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
