/*
 * Wraps the dialog_size_picker layout, a LinearLayout root holding a RecyclerView and a title
 * TextView. inflate produces the tree and hands it to bind, which finds both children by id and
 * keeps them in final public fields. The field names sizesList and titleText differ from the ids
 * rvSizes and tvTitle they are read from.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class DialogSizePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sizesList;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after both lookups have succeeded, so neither field is ever null.
   */
  private DialogSizePickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sizesList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.sizesList = sizesList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSizePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSizePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams. It must be non-null whenever
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_size_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSizePickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // rvSizes is looked up first, so when both views are absent only rvSizes appears in the
      // exception.
      id = R.id.rvSizes;
      RecyclerView sizesList = ViewBindings.findChildViewById(rootView, id);
      if (sizesList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated root is not a LinearLayout.
      return new DialogSizePickerBinding((LinearLayout) rootView, sizesList, titleText);
    }
    // The full resource name, for example one ending in id/tvTitle, is built from id, which still
    // holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
