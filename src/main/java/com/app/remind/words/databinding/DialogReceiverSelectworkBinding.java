/*
 * Binds the dialog_receiver_selectwork layout, a list and a view shown when it is empty, to typed
 * fields. inflate creates the tree and bind locates the RecyclerView and the empty-state text
 * view, storing both with the root. The holder does not set an adapter or choose which of the two
 * is visible; the caller does that through the public fields.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class DialogReceiverSelectworkBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DrawableTextView empty;

  private DialogReceiverSelectworkBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull DrawableTextView empty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.empty = empty;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiverSelectworkBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave with its id.
    int id;
    missingId: {
      // Both views are required whatever their visibility in the layout, since the lookup finds a
      // view whether or not it is shown.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The field empty comes from id tvEmpty.
      id = R.id.tvEmpty;
      DrawableTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // Requires a ShapeLinearLayout root; any other type throws ClassCastException.
      return new DialogReceiverSelectworkBinding((ShapeLinearLayout) rootView, recyclerView, empty);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogReceiverSelectworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiverSelectworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root below if asked, so bind always starts from
    // the layout's own root.
    View root = inflater.inflate(R.layout.dialog_receiver_selectwork, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
