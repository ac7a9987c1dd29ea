/*
 * Binds the base_item_full_address layout, a LinearLayout root with one TextView held as
 * areaNameText. inflate creates the tree and calls bind. bind returns the binding when the child
 * with id tvAreaName exists and otherwise throws a NullPointerException carrying that id's
 * resource name.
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

public final class BaseItemFullAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaNameText;

  private BaseItemFullAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaNameText) {
    this.rootView = rootView;
    this.areaNameText = areaNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemFullAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams until the
    // caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemFullAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_item_full_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemFullAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The field name areaNameText does not match the id tvAreaName; search the layout by the id.
      id = R.id.tvAreaName;
      TextView areaNameText = ViewBindings.findChildViewById(rootView, id);
      if (areaNameText == null) {
        break missingId;
      }

      return new BaseItemFullAddressBinding((LinearLayout) rootView, areaNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
