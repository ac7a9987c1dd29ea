/*
 * Wraps the dialog_city_picker layout, whose only required child is the rvCities list exposed as
 * cityList. inflate produces the view tree and bind checks for that one child, so a binding either
 * holds a non-null cityList or is never created.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class DialogCityPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView cityList;

  /**
   * Private, so instances come only from bind after the list has been found.
   */
  private DialogCityPickerBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView cityList) {
    this.root = root;
    this.cityList = cityList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, R.id.rvCities);
      if (cityList == null) {
        id = R.id.rvCities;
        break missingId;
      }

      return new DialogCityPickerBinding((LinearLayout) rootView, cityList);
    }
    // With a single lookup, rvCities is the only ID that can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
