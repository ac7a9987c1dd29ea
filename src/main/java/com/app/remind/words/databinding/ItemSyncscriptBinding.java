/*
 * Wraps a list row whose root is a ShapeRelativeLayout holding a selection icon, a date and
 * word-length label, and a title. Callers obtain an instance from either inflate method or from
 * bind on a view that is already inflated. Both inflate methods end in bind, which resolves every
 * child once, so code filling the row can read the fields instead of searching the view tree on
 * each update.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public final class ItemSyncscriptBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView dateWordLengths;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after every lookup has succeeded; each field is therefore non-null for the object's whole
   * life.
   */
  private ItemSyncscriptBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView selectIcon, @NonNull TextView dateWordLengths, @NonNull TextView title) {
    this.rootView = rootView;
    this.selectIcon = selectIcon;
    this.dateWordLengths = dateWordLengths;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent forced to false lets the inflater build layout params
    // from parent without attaching the view; attaching is then done by hand. When attachToParent
    // is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_syncscript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncscriptBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.tvDateWordLengths;
      TextView dateWordLengths = ViewBindings.findChildViewById(rootView, id);
      if (dateWordLengths == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ShapeRelativeLayout; calling bind on a root of
      // another class throws ClassCastException here rather than the missing-view error.
      return new ItemSyncscriptBinding((ShapeRelativeLayout) rootView, selectIcon,
          dateWordLengths, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
