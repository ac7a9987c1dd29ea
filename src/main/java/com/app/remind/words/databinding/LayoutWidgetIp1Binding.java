/*
 * Holds direct references to the five identified child views of one inflated layout_widget_ip1
 * tree, so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * finds every child by id and throws on the first one that is absent, and only then calls the
 * private constructor. A returned instance therefore never has a null field, and getRoot hands
 * back the FrameLayout the lookups ran against.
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

public final class LayoutWidgetIp1Binding implements ViewBinding {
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
   * Private so that bind is the only way in, and it passes only views it has already checked are
   * non-null.
   */
  private LayoutWidgetIp1Binding(@NonNull FrameLayout rootView,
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
  public static LayoutWidgetIp1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetIp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root that match the
    // parent's type, and false keeps the root detached; attaching is done in the next step, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_widget_ip1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetIp1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first absent view and later
    // ids are never tried; with edtContent absent, id ends as R.id.edtContent and the message
    // carries that view's resource name.
    missingId: {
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

      // The cast assumes the layout root is a FrameLayout; a root of any other type fails here
      // with a ClassCastException.
      return new LayoutWidgetIp1Binding((FrameLayout) rootView, dispatchLayout, edtContent,
          edtTitle, ivDelete, ivEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
