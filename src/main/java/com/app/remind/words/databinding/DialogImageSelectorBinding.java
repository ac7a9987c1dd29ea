/*
 * Wraps the dialog_image_selector layout, exposing a RoundTextView download button and a
 * RecyclerView as typed fields. inflate and inflateAttach build the tree and pass its root to
 * bind, which finds both children or throws. After construction the fields are fixed, so a rebuilt
 * view tree needs a new binding.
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

/**
 * A ViewBinding for the dialog layout file located at res/layout/dialog_image_selector.xml.
 */
public final class DialogImageSelectorBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to LinearLayout, so that view must be the
   * layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnDownload;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogImageSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnDownload, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageSelectorBinding bind(@NonNull View view) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // btnDownload is checked before recyclerView; a break leaves id naming the first missing
    // child, and getResourceName turns it into the message text.
    missingId: {
      id = R.id.btnDownload;
      RoundTextView btnDownload = ViewBindings.findChildViewById(view, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both children were found, so the constructor never receives null despite the NonNull
      // contract on its parameters.
      return new DialogImageSelectorBinding((LinearLayout) view, btnDownload, recyclerView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogImageSelectorBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent here while attachToRoot is false yields layout params suited to parent
    // without adding the view; addView below does the attach only on request.
    View root = inflater.inflate(R.layout.dialog_image_selector, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflateAttach with no parent and no attach.
    return inflateAttach(inflater, null, false);
  }
}
