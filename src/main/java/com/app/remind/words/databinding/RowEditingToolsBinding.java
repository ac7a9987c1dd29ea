/*
 * Inflates or wraps the row_editing_tools layout, whose ConstraintLayout root holds an icon
 * ImageView and a label TextView. Both inflate overloads funnel into bind, which resolves
 * imgToolIcon and then txtTool and builds no instance unless both are present.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class RowEditingToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView toolIcon;

  @NonNull
  public final TextView toolText;

  private RowEditingToolsBinding(@NonNull ConstraintLayout root, @NonNull ImageView toolIcon,
      @NonNull TextView toolText) {
    this.root = root;
    this.toolIcon = toolIcon;
    this.toolText = toolText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowEditingToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEditingToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the row from parent's layout
    // params without adding it. addView runs only when attachToParent is true, and that path needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_editing_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEditingToolsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id left at that lookup, so the
    // message names the missing view, for example txtTool when the icon exists but the label does
    // not.
    missingId: {
      id = R.id.imgToolIcon;
      ImageView toolIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolIcon == null) {
        break missingId;
      }

      id = R.id.txtTool;
      TextView toolText = ViewBindings.findChildViewById(rootView, id);
      if (toolText == null) {
        break missingId;
      }

      return new RowEditingToolsBinding((ConstraintLayout) rootView, toolIcon, toolText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
