/*
 * Binds the layout_widget_gonggao1 layout, rooted at a FrameLayout, to a holder that exposes a
 * WidgetTouchDispatchLayout, two EditText fields and two ImageView fields. inflate builds the tree
 * and passes it to bind. bind finds the five children by id in order and either returns the holder
 * or throws a NullPointerException that names the first id it could not find.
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

public final class LayoutWidgetGonggao1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WidgetTouchDispatchLayout dispatchLayout;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  /**
   * This constructor is private, and bind calls it only once all five views are found, so every
   * field is non-null.
   */
  private LayoutWidgetGonggao1Binding(@NonNull FrameLayout rootView,
      @NonNull WidgetTouchDispatchLayout dispatchLayout, @NonNull EditText edtContent,
      @NonNull EditText edtTitle, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit) {
    this.rootView = rootView;
    this.dispatchLayout = dispatchLayout;
    this.edtContent = edtContent;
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
  public static LayoutWidgetGonggao1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // If dispatchLayout is found but edtContent is not, id already holds R.id.edtContent when
      // the break runs. The message then names edtContent, and the three later lookups are
      // skipped.
      id = R.id.dispatchLayout;
      WidgetTouchDispatchLayout dispatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchLayout == null) {
        break missingId;
      }

      id = R.id.edtContent;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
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

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new LayoutWidgetGonggao1Binding((FrameLayout) rootView, dispatchLayout, edtContent,
          edtTitle, ivDelete, ivEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWidgetGonggao1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetGonggao1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout's own root instead of parent.
    // Attaching happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_widget_gonggao1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
