/*
 * Binds the item_select_script layout, a RelativeLayout root holding a CheckBox and two TextViews.
 * inflate creates the tree and forwards it to bind, which can also be called directly on an
 * existing view. bind looks up the three children in a fixed order and returns a holder only when
 * every one is found.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemSelectScriptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox iconChoseCb;

  @NonNull
  public final TextView itemScriptContent;

  @NonNull
  public final TextView itemScriptTitle;

  /**
   * Private, so callers cannot create a holder with null fields. Only bind calls it, after its
   * null checks.
   */
  private ItemSelectScriptBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox iconChoseCb, @NonNull TextView itemScriptContent,
      @NonNull TextView itemScriptTitle) {
    this.rootView = rootView;
    this.iconChoseCb = iconChoseCb;
    this.itemScriptContent = itemScriptContent;
    this.itemScriptTitle = itemScriptTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent shape the layout params. The addView below handles
    // attaching, and it assumes parent is non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectScriptBinding bind(@NonNull View rootView) {
    int id;
    // icon_chose_cb is checked first, then item_script_content, then item_script_title. A null at
    // any step breaks out with id still set to that step's ID.
    missingId: {
      id = R.id.icon_chose_cb;
      CheckBox iconChoseCb = ViewBindings.findChildViewById(rootView, id);
      if (iconChoseCb == null) {
        break missingId;
      }

      id = R.id.item_script_content;
      TextView itemScriptContent = ViewBindings.findChildViewById(rootView, id);
      if (itemScriptContent == null) {
        break missingId;
      }

      id = R.id.item_script_title;
      TextView itemScriptTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemScriptTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemSelectScriptBinding((RelativeLayout) rootView, iconChoseCb, itemScriptContent,
          itemScriptTitle);
    }
    // Example: a row without item_script_title fails on the third lookup, and the message ends in
    // "id/item_script_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
