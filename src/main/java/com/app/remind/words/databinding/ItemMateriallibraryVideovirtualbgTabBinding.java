/*
 * Gives typed access to the single TextView, under id tvTab, of the
 * item_materiallibrary_videovirtualbg_tab layout, which has a LinearLayout root. Inflation goes
 * through bind, which throws when tvTab is absent.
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

public final class ItemMateriallibraryVideovirtualbgTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabText;

  private ItemMateriallibraryVideovirtualbgTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMateriallibraryVideovirtualbgTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a root with no parent, which must be added to a container separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMateriallibraryVideovirtualbgTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of this root, so attaching
    // is kept to the addView call below.
    View root = inflater.inflate(R.layout.item_materiallibrary_videovirtualbg_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMateriallibraryVideovirtualbgTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one child to find, a failed lookup here always reports tvTab.
      id = R.id.tvTab;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The bound view must itself be a LinearLayout, or this cast throws.
      return new ItemMateriallibraryVideovirtualbgTabBinding((LinearLayout) rootView, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
