/*
 * Binds the views of the fragment_ailive_createliveroom layout into public final fields. Callers
 * either use inflate, which builds the layout and passes its root to bind, or call bind on an
 * existing tree. bind looks up nine child views by id in a fixed order and stops at the first
 * absent one with a NullPointerException naming it. The tenth field, main, is the root itself. An
 * instance exists only when every lookup has succeeded.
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
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class FragmentAiliveCreateliveroomBinding implements ViewBinding {
  /**
   * Same object as main, since both are set from the one view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSubject;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivExpandDown;

  @NonNull
  public final LinearLayout llConfigLiveStep1;

  @NonNull
  public final ShapeLinearLayout llLiveCategory;

  /**
   * Unlike the other fields, this is the layout's root rather than a descendant, so main, rootView
   * and getRoot() all refer to one view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvCategoryItem;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final ShapeTextView tvNextStep;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentAiliveCreateliveroomBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSubject, @NonNull ImageView ivCover, @NonNull ImageView ivExpandDown,
      @NonNull LinearLayout llConfigLiveStep1, @NonNull ShapeLinearLayout llLiveCategory,
      @NonNull LinearLayout main, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvCategoryItem, @NonNull TextView tvCategory,
      @NonNull ShapeTextView tvNextStep) {
    this.rootView = rootView;
    this.edtSubject = edtSubject;
    this.ivCover = ivCover;
    this.ivExpandDown = ivExpandDown;
    this.llConfigLiveStep1 = llConfigLiveStep1;
    this.llLiveCategory = llLiveCategory;
    this.main = main;
    this.rvCategory = rvCategory;
    this.rvCategoryItem = rvCategoryItem;
    this.tvCategory = tvCategory;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiliveCreateliveroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiliveCreateliveroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root that bind expects. A given parent only supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_ailive_createliveroom, parent, false);
    // A true attachToParent with a null parent throws at addView, so parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiliveCreateliveroomBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.edtSubject;
      EditText edtSubject = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivExpandDown;
      ImageView ivExpandDown = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandDown == null) {
        break missingId;
      }

      id = R.id.llConfigLiveStep1;
      LinearLayout llConfigLiveStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llConfigLiveStep1 == null) {
        break missingId;
      }

      id = R.id.llLiveCategory;
      ShapeLinearLayout llLiveCategory = ViewBindings.findChildViewById(rootView, id);
      if (llLiveCategory == null) {
        break missingId;
      }

      // The root is taken by cast instead of lookup, because findChildViewById searches only below
      // the root and would never find it. A root that is not a LinearLayout fails here with
      // ClassCastException, after the five lookups above have succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvCategoryItem;
      RecyclerView rvCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryItem == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      ShapeTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // This cast repeats the one that set main, so it cannot fail once execution reaches here.
      return new FragmentAiliveCreateliveroomBinding((LinearLayout) rootView, edtSubject, ivCover,
          ivExpandDown, llConfigLiveStep1, llLiveCategory, main, rvCategory, rvCategoryItem,
          tvCategory, tvNextStep);
    }
    // id holds the absent view's id. Its resource name, of the form package:id/entry, goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
