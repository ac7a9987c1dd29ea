/*
 * Binds the activity_expert_search layout: a keyword EditText, an image, a RecyclerView inside a
 * SmartRefreshLayout and two text views under a LinearLayout root. Control runs from inflate to
 * bind to the private constructor. Each step in bind looks one id up under the root and stops at
 * the first failure with a NullPointerException naming that id. A returned binding therefore has
 * all six public fields filled and can be reused for the life of the view tree.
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

public final class ActivityExpertSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the text field read for the search keywords; like every field here it is final and set
   * once in the constructor.
   */
  @NonNull
  public final EditText inputKeyWords;

  @NonNull
  public final ImageView noExperts;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final TextView resultNumber;

  @NonNull
  public final SmartRefreshLayout rslRefreshLayout;

  @NonNull
  public final TextView startSearchExperts;

  private ActivityExpertSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputKeyWords, @NonNull ImageView noExperts,
      @NonNull RecyclerView recyclerSearch, @NonNull TextView resultNumber,
      @NonNull SmartRefreshLayout rslRefreshLayout, @NonNull TextView startSearchExperts) {
    this.rootView = rootView;
    this.inputKeyWords = inputKeyWords;
    this.noExperts = noExperts;
    this.recyclerSearch = recyclerSearch;
    this.resultNumber = resultNumber;
    this.rslRefreshLayout = rslRefreshLayout;
    this.startSearchExperts = startSearchExperts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must attach getRoot, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the root is added to it afterwards so that
    // bind receives the inflated root rather than the parent. attachToParent true with a null
    // parent cannot work.
    View root = inflater.inflate(R.layout.activity_expert_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    // Ids are checked in the order they are assigned to id. If the refresh layout and the button
    // text are both missing, id equals R.id.rslRefreshLayout when the block is left, so only that
    // name appears in the exception.
    missingId: {
      id = R.id.input_key_words;
      EditText inputKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (inputKeyWords == null) {
        break missingId;
      }

      id = R.id.no_experts;
      ImageView noExperts = ViewBindings.findChildViewById(rootView, id);
      if (noExperts == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.result_number;
      TextView resultNumber = ViewBindings.findChildViewById(rootView, id);
      if (resultNumber == null) {
        break missingId;
      }

      id = R.id.rslRefreshLayout;
      // The SmartRefreshLayout is found by id like any other view; the generic lookup returns it
      // already typed, so no cast is written here.
      SmartRefreshLayout rslRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (rslRefreshLayout == null) {
        break missingId;
      }

      id = R.id.start_search_experts;
      TextView startSearchExperts = ViewBindings.findChildViewById(rootView, id);
      if (startSearchExperts == null) {
        break missingId;
      }

      // Only reached after all six views are found. The root must be a LinearLayout, otherwise the
      // cast throws.
      return new ActivityExpertSearchBinding((LinearLayout) rootView, inputKeyWords, noExperts,
          recyclerSearch, resultNumber, rslRefreshLayout, startSearchExperts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
