/*
 * Binds the dialog_frame_selector layout. inflate creates a LinearLayout tree, and bind looks up
 * its RoundTextView and RecyclerView by id, confirmButton first. A missing child makes bind throw
 * a NullPointerException that names the id, so a returned binding holds both views.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;

public final class DialogFrameSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogFrameSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView confirmButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFrameSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFrameSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The addView below attaches the root only when asked, and in that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_frame_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFrameSelectorBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // If confirmButton is missing, the message names it even when recyclerView is missing too,
    // because lookups stop at the first null.
    missingId: {
      id = R.id.confirmButton;
      RoundTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached when both lookups succeed. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogFrameSelectorBinding((LinearLayout) rootView, confirmButton, recyclerView);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
