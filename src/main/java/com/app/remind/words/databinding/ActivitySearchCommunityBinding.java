/*
 * Binds six views under a LinearLayout root: a keyword EditText, an image shown for empty results,
 * a RecyclerView for results, two TextViews and a SmartRefreshLayout. Both inflate overloads pass
 * their root to bind, the single point where the ids are resolved and checked. The checks run in
 * order, and a missing id aborts construction with an exception that names it. A returned binding
 * never holds a null field.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.input_key_words; in this layout the ids mix snake_case and camelCase, so each
   * field's id has to be matched exactly.
   */
  @NonNull
  public final EditText keywordInput;

  @NonNull
  public final ImageView emptyResultImage;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final TextView resultNumber;

  /**
   * A SmartRefreshLayout from the smart refresh library, filled from R.id.rslRefreshLayout; the
   * lookup casts to this type on assignment.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled from R.id.start_search_experts.
   */
  @NonNull
  public final TextView startExpertSearch;

  /**
   * Private; bind is the only caller, and it passes only views that were found.
   */
  private ActivitySearchCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText keywordInput, @NonNull ImageView emptyResultImage,
      @NonNull RecyclerView searchResultList, @NonNull TextView resultNumber,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView startExpertSearch) {
    this.rootView = rootView;
    this.keywordInput = keywordInput;
    this.emptyResultImage = emptyResultImage;
    this.searchResultList = searchResultList;
    this.resultNumber = resultNumber;
    this.refreshLayout = refreshLayout;
    this.startExpertSearch = startExpertSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view and makes it return the inflated root,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_search_community, parent, false);
    // parent may be null only when this flag is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCommunityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report exactly which
      // view failed.
      id = R.id.input_key_words;
      EditText keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.ivEmptyResult;
      ImageView emptyResultImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultImage == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.result_number;
      TextView resultNumber = ViewBindings.findChildViewById(rootView, id);
      if (resultNumber == null) {
        break missingId;
      }

      id = R.id.rslRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.start_search_experts;
      TextView startExpertSearch = ViewBindings.findChildViewById(rootView, id);
      if (startExpertSearch == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new ActivitySearchCommunityBinding((LinearLayout) rootView, keywordInput,
          emptyResultImage, searchResultList, resultNumber, refreshLayout, startExpertSearch);
    }
    // For example, with input_key_words present but ivEmptyResult absent, the second check breaks
    // out and the message names ivEmptyResult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
