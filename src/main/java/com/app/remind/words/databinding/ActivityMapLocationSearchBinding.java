/*
 * Maps the six children of the activity_map_location_search layout onto final fields: two
 * ImageViews, an EditText, a RecyclerView and two TextViews, all under a LinearLayout root.
 * inflate produces the tree and passes it to bind. bind resolves each child by id in declaration
 * order. It either returns a fully populated binding or throws NullPointerException with the name
 * of the first id it could not resolve.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityMapLocationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText searchInput;

  /**
   * This field is bound from the id recyclerView, an id also used by the activity_lowpricediscount
   * binding; lookup is confined to this root's subtree, so only this layout's list is returned.
   */
  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView currentLocationText;

  private ActivityMapLocationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView clearButton, @NonNull EditText searchInput,
      @NonNull RecyclerView resultList, @NonNull TextView cityText,
      @NonNull TextView currentLocationText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.searchInput = searchInput;
    this.resultList = resultList;
    this.cityText = cityText;
    this.currentLocationText = currentLocationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_location_search, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException, so a
    // parent is needed whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapLocationSearchBinding bind(@NonNull View rootView) {
    // Holds the id being resolved; it is read after the labelled block only when a lookup has
    // failed.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // If the layout held two views with this id, findChildViewById would return the first match
      // in child order.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCurrentLocation;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping the two ImageViews or
      // the two TextViews would still compile, since their types match.
      return new ActivityMapLocationSearchBinding((LinearLayout) rootView, btnBack, btnClear,
          etSearch, recyclerView, tvCity, tvCurrentLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
