/*
 * Binds the layout_widget_gonggao3 layout, rooted at a FrameLayout, to a holder with seven child
 * views: a WidgetTouchDispatchLayout, three EditText fields and three ImageView fields. The
 * inflate overloads create the tree and always finish by calling bind. bind looks up the children
 * in a fixed order, returns a filled holder when all are present, and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.views.WidgetTouchDispatchLayout;

public final class LayoutWidgetGonggao3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WidgetTouchDispatchLayout dispatchLayout;

  @NonNull
  public final EditText edtCondition;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPic;

  /**
   * This constructor is private and is reached only from bind once every lookup has returned a
   * view, so all seven fields are non-null.
   */
  private LayoutWidgetGonggao3Binding(@NonNull FrameLayout rootView,
      @NonNull WidgetTouchDispatchLayout dispatchLayout, @NonNull EditText edtCondition,
      @NonNull EditText edtPrice, @NonNull EditText edtTitle, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.dispatchLayout = dispatchLayout;
    this.edtCondition = edtCondition;
    this.edtPrice = edtPrice;
    this.edtTitle = edtTitle;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetGonggao3Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // If edtPrice is missing, dispatchLayout and edtCondition are found first, id holds
      // R.id.edtPrice at the break, and the four later lookups never run.
      id = R.id.dispatchLayout;
      WidgetTouchDispatchLayout dispatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchLayout == null) {
        break missingId;
      }

      id = R.id.edtCondition;
      EditText edtCondition = ViewBindings.findChildViewById(rootView, id);
      if (edtCondition == null) {
        break missingId;
      }

      id = R.id.edtPrice;
      EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new LayoutWidgetGonggao3Binding((FrameLayout) rootView, dispatchLayout, edtCondition,
          edtPrice, edtTitle, ivDelete, ivEdit, ivPic);
    }
    // This line is reached only through a break, so id is the first required id whose lookup came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWidgetGonggao3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetGonggao3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind. Attaching is handled
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_widget_gonggao3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
