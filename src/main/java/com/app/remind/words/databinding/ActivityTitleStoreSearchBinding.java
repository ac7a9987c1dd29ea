/*
 * Binds the title store search screen from activity_title_store_search: a search button, three key
 * `EditText` fields, two `LinearLayout`s and a `RecyclerView`. Both `inflate` overloads end in
 * `bind`, which requires all seven views and hands them to the private constructor. A binding
 * therefore either holds every view or is never created.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityTitleStoreSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three key inputs are separate fields in the order etKey1, etKey2, etKey3. The binding
   * keeps no list of them, so callers read each one by name.
   */
  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText keyInput1;

  @NonNull
  public final EditText keyInput2;

  @NonNull
  public final EditText keyInput3;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout noResultLayout;

  @NonNull
  public final RecyclerView resultList;

  private ActivityTitleStoreSearchBinding(@NonNull LinearLayout rootView,
      @NonNull Button searchButton, @NonNull EditText keyInput1, @NonNull EditText keyInput2,
      @NonNull EditText keyInput3, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout noResultLayout, @NonNull RecyclerView resultList) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.keyInput1 = keyInput1;
    this.keyInput2 = keyInput2;
    this.keyInput3 = keyInput3;
    this.emptyLayout = emptyLayout;
    this.noResultLayout = noResultLayout;
    this.resultList = resultList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as `inflate(inflater, null, false)`: the root is built without a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With `attachToParent` true, `parent` is used for `addView` below, so callers passing true
    // must also pass a non-null container.
    View root = inflater.inflate(R.layout.activity_title_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleStoreSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Seven lookups run in a fixed sequence. The first null one breaks out with `id` set to its
    // resource, and later ones are never tried, so with both etKey2 and rvSearchResult missing,
    // only etKey2 is reported.
    missingId: {
      id = R.id.btnSearch;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.etKey1;
      EditText keyInput1 = ViewBindings.findChildViewById(rootView, id);
      if (keyInput1 == null) {
        break missingId;
      }

      id = R.id.etKey2;
      EditText keyInput2 = ViewBindings.findChildViewById(rootView, id);
      if (keyInput2 == null) {
        break missingId;
      }

      id = R.id.etKey3;
      EditText keyInput3 = ViewBindings.findChildViewById(rootView, id);
      if (keyInput3 == null) {
        break missingId;
      }

      id = R.id.llGone;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.llNoResult;
      LinearLayout noResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // The root is cast to `LinearLayout`, matching the type of the private `rootView` field that
      // `getRoot` returns.
      return new ActivityTitleStoreSearchBinding((LinearLayout) rootView, searchButton, keyInput1,
          keyInput2, keyInput3, emptyLayout, noResultLayout, resultList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
