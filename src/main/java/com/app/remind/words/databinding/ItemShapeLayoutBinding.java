/*
 * Wraps the item_shape_layout view tree behind typed fields: a LinearLayout root with an ImageView
 * and a TextView. Inflation goes through the three-argument inflate, which delegates to bind. bind
 * can also be used on a tree inflated elsewhere.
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

public final class ItemShapeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shapeIcon;

  @NonNull
  public final TextView textColor;

  private ItemShapeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView shapeIcon,
      @NonNull TextView textColor) {
    this.rootView = rootView;
    this.shapeIcon = shapeIcon;
    this.textColor = textColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to resolve against until the
    // view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shape_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShapeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // shapeIcon is checked before textColor, so when both are missing the exception names
    // R.id.shapeIcon.
    missingId: {
      id = R.id.shapeIcon;
      ImageView shapeIcon = ViewBindings.findChildViewById(rootView, id);
      if (shapeIcon == null) {
        break missingId;
      }

      id = R.id.textColor;
      TextView textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      return new ItemShapeLayoutBinding((LinearLayout) rootView, shapeIcon, textColor);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
