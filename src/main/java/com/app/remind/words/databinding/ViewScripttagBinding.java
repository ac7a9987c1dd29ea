/*
 * Binds the view_scripttag layout, whose ShapeLinearLayout root holds a single DrawableTextView,
 * tvScriptTag. inflate builds the tree and defers to bind. bind returns a binding only if that one
 * child is found and otherwise throws a NullPointerException naming the missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class ViewScripttagBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final DrawableTextView scriptTagText;

  private ViewScripttagBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull DrawableTextView scriptTagText) {
    this.rootView = rootView;
    this.scriptTagText = scriptTagText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScripttagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScripttagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets its layout params apply to the root.
    // Attaching happens separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_scripttag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScripttagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvScriptTag;
      DrawableTextView scriptTagText = ViewBindings.findChildViewById(rootView, id);
      if (scriptTagText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ShapeLinearLayout; passing a view of another type
      // to bind throws ClassCastException.
      return new ViewScripttagBinding((ShapeLinearLayout) rootView, scriptTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
