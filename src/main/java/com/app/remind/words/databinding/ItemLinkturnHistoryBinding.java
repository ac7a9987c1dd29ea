/*
 * Binds the item_linkturn_history layout's icon image, shape-styled container, copy-link text,
 * price text and title text into final fields. inflate creates the tree from the layout and passes
 * it to bind. bind resolves the five ids in the order the fields are declared. It stops at the
 * first id that is absent and throws an exception naming it. A binding that is returned therefore
 * has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * ViewBinding class for R.layout.item_linkturn_history.
 */
public final class ItemLinkturnHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeRelativeLayout turnLink;

  @NonNull
  public final ShapeTextView tvCopyLinkUrl;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemLinkturnHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ShapeRelativeLayout turnLink, @NonNull ShapeTextView tvCopyLinkUrl,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.turnLink = turnLink;
    this.tvCopyLinkUrl = tvCopyLinkUrl;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkturnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates the item detached, with no container to supply layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkturnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does that. A null parent with
    // attachToParent true therefore fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_linkturn_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkturnHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the error path with id still holding the lookup that failed. The return
    // inside this block is reached only when all five views were found.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.turnLink;
      ShapeRelativeLayout turnLink = ViewBindings.findChildViewById(rootView, id);
      if (turnLink == null) {
        break missingId;
      }

      id = R.id.tvCopyLinkUrl;
      ShapeTextView tvCopyLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLinkUrl == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException, and this happens only after all five lookups have succeeded.
      return new ItemLinkturnHistoryBinding((LinearLayout) rootView, ivIcon, turnLink,
          tvCopyLinkUrl, tvPrice, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry text. For example, if only
    // ivIcon was found, the message ends in id/turnLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
