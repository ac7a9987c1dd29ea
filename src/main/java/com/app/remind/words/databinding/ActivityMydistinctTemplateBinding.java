/*
 * Gives typed, final references to the nine required views of the activity_mydistinct_template
 * layout, among them an IRecyclerView, several ShapeTextViews and a DrawableTextView. Both inflate
 * overloads create the layout and hand its root to bind, which looks up each view by id in a fixed
 * order. Only when all nine are found does bind call the private constructor. The first absent
 * view ends the search and becomes a NullPointerException naming its resource. The root must be a
 * LinearLayout and is returned by getRoot.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityMydistinctTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final ShapeTextView tvDistinctNow;

  @NonNull
  public final ShapeTextView tvRandomDistinct;

  @NonNull
  public final DrawableTextView tvSelectAll;

  @NonNull
  public final ShapeTextView tvTemplateDistinct;

  private ActivityMydistinctTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llNoData,
      @NonNull IRecyclerView recyclerView, @NonNull RelativeLayout rlDelete,
      @NonNull ShapeTextView tvDelete, @NonNull ShapeTextView tvDistinctNow,
      @NonNull ShapeTextView tvRandomDistinct, @NonNull DrawableTextView tvSelectAll,
      @NonNull ShapeTextView tvTemplateDistinct) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.rlDelete = rlDelete;
    this.tvDelete = tvDelete;
    this.tvDistinctNow = tvDistinctNow;
    this.tvRandomDistinct = tvRandomDistinct;
    this.tvSelectAll = tvSelectAll;
    this.tvTemplateDistinct = tvTemplateDistinct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMydistinctTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, so use the three-argument
    // form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMydistinctTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though attachToRoot is false, and the call
    // returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_mydistinct_template, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so a missing view throws after the root is already
      // in parent; attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMydistinctTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The fixed order sets which id is reported: if llNoData and tvDelete are both absent, the
      // checks stop at llNoData.
      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // IRecyclerView is the generic target type, so a view with this id of another class throws
      // ClassCastException on assignment.
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDistinctNow;
      ShapeTextView tvDistinctNow = ViewBindings.findChildViewById(rootView, id);
      if (tvDistinctNow == null) {
        break missingId;
      }

      id = R.id.tvRandomDistinct;
      ShapeTextView tvRandomDistinct = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomDistinct == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      DrawableTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvTemplateDistinct;
      ShapeTextView tvTemplateDistinct = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateDistinct == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMydistinctTemplateBinding((LinearLayout) rootView, llButton, llNoData,
          recyclerView, rlDelete, tvDelete, tvDistinctNow, tvRandomDistinct, tvSelectAll,
          tvTemplateDistinct);
    }
    // id still holds the failed lookup; getResourceName turns it into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
