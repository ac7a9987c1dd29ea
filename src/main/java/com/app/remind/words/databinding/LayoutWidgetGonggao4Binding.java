/*
 * Binds the layout_widget_gonggao4 layout, rooted at a FrameLayout, to a holder with seven child
 * views: a WidgetTouchDispatchLayout, four EditText fields and two ImageView fields. The inflate
 * overloads build the tree and pass it to bind, which can also be called on a tree inflated
 * elsewhere. bind resolves the children one by one in a fixed order and builds the holder only if
 * every lookup finds a view. Otherwise it throws a NullPointerException that names the first
 * missing id.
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

public final class LayoutWidgetGonggao4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WidgetTouchDispatchLayout dispatchLayout;

  @NonNull
  public final EditText edtPrice1;

  @NonNull
  public final EditText edtPrice2;

  @NonNull
  public final EditText edtPrice3;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  /**
   * This constructor is private, and bind calls it only after all seven lookups succeed, so every
   * field is non-null.
   */
  private LayoutWidgetGonggao4Binding(@NonNull FrameLayout rootView,
      @NonNull WidgetTouchDispatchLayout dispatchLayout, @NonNull EditText edtPrice1,
      @NonNull EditText edtPrice2, @NonNull EditText edtPrice3, @NonNull EditText edtTitle,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit) {
    this.rootView = rootView;
    this.dispatchLayout = dispatchLayout;
    this.edtPrice1 = edtPrice1;
    this.edtPrice2 = edtPrice2;
    this.edtPrice3 = edtPrice3;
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
  public static LayoutWidgetGonggao4Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id changes before each lookup. For example, if only ivEdit is missing, all six earlier
      // lookups pass, id ends as R.id.ivEdit, and the message names it with no lookups skipped.
      id = R.id.dispatchLayout;
      WidgetTouchDispatchLayout dispatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchLayout == null) {
        break missingId;
      }

      id = R.id.edtPrice1;
      EditText edtPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice1 == null) {
        break missingId;
      }

      id = R.id.edtPrice2;
      EditText edtPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice2 == null) {
        break missingId;
      }

      id = R.id.edtPrice3;
      EditText edtPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice3 == null) {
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
      return new LayoutWidgetGonggao4Binding((FrameLayout) rootView, dispatchLayout, edtPrice1,
          edtPrice2, edtPrice3, edtTitle, ivDelete, ivEdit);
    }
    // This line is reached only through a break, so id still holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWidgetGonggao4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is neither given layout
    // params by a parent nor added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetGonggao4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so that it returns the layout's own root rather than parent. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_widget_gonggao4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws even though the root may already
    // be in parent.
    return bind(root);
  }
}
