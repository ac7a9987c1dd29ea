/*
 * Binds the layout_widget_gonggao2 layout, rooted at a FrameLayout, to a holder with eight child
 * views: a WidgetTouchDispatchLayout, five EditText fields and two ImageView fields. The two
 * inflate overloads create the tree and pass it to bind, which also accepts a tree inflated
 * elsewhere. bind checks each child in a fixed order and stops at the first missing one, throwing
 * a NullPointerException with that id's resource name. The holder is built only when all eight
 * children exist.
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

public final class LayoutWidgetGonggao2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WidgetTouchDispatchLayout dispatchLayout;

  @NonNull
  public final EditText edtContent1Key;

  @NonNull
  public final EditText edtContent1Value;

  @NonNull
  public final EditText edtContent2Value;

  @NonNull
  public final EditText edtContent3Value;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  /**
   * This constructor is private and is called only by bind after all eight lookups pass, so no
   * field is ever null.
   */
  private LayoutWidgetGonggao2Binding(@NonNull FrameLayout rootView,
      @NonNull WidgetTouchDispatchLayout dispatchLayout, @NonNull EditText edtContent1Key,
      @NonNull EditText edtContent1Value, @NonNull EditText edtContent2Value,
      @NonNull EditText edtContent3Value, @NonNull EditText edtTitle, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit) {
    this.rootView = rootView;
    this.dispatchLayout = dispatchLayout;
    this.edtContent1Key = edtContent1Key;
    this.edtContent1Value = edtContent1Value;
    this.edtContent2Value = edtContent2Value;
    this.edtContent3Value = edtContent3Value;
    this.edtTitle = edtTitle;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetGonggao2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run from dispatchLayout to ivEdit. For example, if edtContent2Value is missing,
      // the first three lookups succeed, id holds R.id.edtContent2Value at the break, and the last
      // four lookups are skipped.
      id = R.id.dispatchLayout;
      WidgetTouchDispatchLayout dispatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchLayout == null) {
        break missingId;
      }

      id = R.id.edtContent1Key;
      EditText edtContent1Key = ViewBindings.findChildViewById(rootView, id);
      if (edtContent1Key == null) {
        break missingId;
      }

      id = R.id.edtContent1Value;
      EditText edtContent1Value = ViewBindings.findChildViewById(rootView, id);
      if (edtContent1Value == null) {
        break missingId;
      }

      id = R.id.edtContent2Value;
      EditText edtContent2Value = ViewBindings.findChildViewById(rootView, id);
      if (edtContent2Value == null) {
        break missingId;
      }

      id = R.id.edtContent3Value;
      EditText edtContent3Value = ViewBindings.findChildViewById(rootView, id);
      if (edtContent3Value == null) {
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

      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new LayoutWidgetGonggao2Binding((FrameLayout) rootView, dispatchLayout,
          edtContent1Key, edtContent1Value, edtContent2Value, edtContent3Value, edtTitle, ivDelete,
          ivEdit);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWidgetGonggao2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is built without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetGonggao2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so that it returns the layout's root, which bind needs, rather
    // than parent. When attachToParent is true, parent must be non-null for the addView call
    // below.
    View root = inflater.inflate(R.layout.layout_widget_gonggao2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
