/*
 * Binds the dialog_nopeople_imgcarousel layout: a LinearLayout root with a close image, a
 * RecyclerView named rvCategoryItem and three text views. Both inflate overloads delegate to bind,
 * which resolves the five children by id in order. It builds the binding only when all are present
 * and otherwise throws naming the first absent one. The RecyclerView is only bound here, with no
 * adapter or layout manager set.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogNopeopleImgcarouselBinding implements ViewBinding {
  /**
   * Private and returned through getRoot with the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only looked up here; configuring it with an adapter is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvCategoryItem;

  @NonNull
  public final ShapeTextView tvStartNoPeopleLive;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogNopeopleImgcarouselBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvCategoryItem,
      @NonNull ShapeTextView tvStartNoPeopleLive, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCategoryItem = rvCategoryItem;
    this.tvStartNoPeopleLive = tvStartNoPeopleLive;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNopeopleImgcarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is not in any hierarchy
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNopeopleImgcarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout_* attributes of the root; the
    // manual addView lets this overload both attach and return the binding in one call.
    View root = inflater.inflate(R.layout.dialog_nopeople_imgcarousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNopeopleImgcarouselBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Second of five lookups; a failure here leaves id as R.id.rvCategoryItem, and the ivClose
      // already found is discarded.
      id = R.id.rvCategoryItem;
      RecyclerView rvCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryItem == null) {
        break missingId;
      }

      id = R.id.tvStartNoPeopleLive;
      ShapeTextView tvStartNoPeopleLive = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNoPeopleLive == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast relies on the layout's top element being that type.
      return new DialogNopeopleImgcarouselBinding((LinearLayout) rootView, ivClose, rvCategoryItem,
          tvStartNoPeopleLive, tvTip, tvTitle);
    }
    // The missing id is converted to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
