/*
 * Binds the item_sensitive_check_resultitem layout, whose root is a ShadowLayout, to an ImageView,
 * a FlowLayout and a title TextView. The inflate overloads produce the view tree and pass it to
 * bind. bind looks up the three children in a fixed order and returns a holder only when all are
 * found, and otherwise throws, naming the first ID it could not resolve.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.shape.ShadowLayout;

public final class ItemSensitiveCheckResultitemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivResultType;

  @NonNull
  public final FlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * Private, so only bind constructs instances, and only after all three lookups succeed.
   */
  private ItemSensitiveCheckResultitemBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivResultType, @NonNull FlowLayout tagFlowLayout,
      @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.ivResultType = ivResultType;
    this.tagFlowLayout = tagFlowLayout;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensitiveCheckResultitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensitiveCheckResultitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the new root layout params from parent without
    // attaching it. addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_sensitive_check_resultitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensitiveCheckResultitemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ivResultType is found but tagFlowLayout is not, id remains R.id.tagFlowLayout,
    // the block is exited and tvResultTitle is skipped.
    missingId: {
      id = R.id.ivResultType;
      ImageView ivResultType = ViewBindings.findChildViewById(rootView, id);
      if (ivResultType == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      FlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // The root must be a ShadowLayout. Any other type throws ClassCastException here, after all
      // three lookups have succeeded.
      return new ItemSensitiveCheckResultitemBinding((ShadowLayout) rootView, ivResultType,
          tagFlowLayout, tvResultTitle);
    }
    // getResourceName converts the leftover ID into its full name for the message, and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
