/*
 * Gives typed access to the two views of the dialog_circle_yellow_success_tip layout. Either
 * inflate overload creates the tree and passes it to bind, which resolves ivLogo into logo and
 * tvTip into tip and wraps them with the root. Each call builds a new binding.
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
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class DialogCircleYellowSuccessTipBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout root;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tip;

  private DialogCircleYellowSuccessTipBinding(@NonNull ShapeLinearLayout root,
      @NonNull ImageView logo, @NonNull TextView tip) {
    this.root = root;
    this.logo = logo;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCircleYellowSuccessTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleYellowSuccessTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without adding
    // the view. The addView below then does the attach, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_circle_yellow_success_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleYellowSuccessTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      ImageView logo = ViewBindings.findChildViewById(rootView, R.id.ivLogo);
      if (logo == null) {
        id = R.id.ivLogo;
        break missingId;
      }

      TextView tip = ViewBindings.findChildViewById(rootView, R.id.tvTip);
      if (tip == null) {
        id = R.id.tvTip;
        break missingId;
      }

      // Reached only when both lookups succeed; the inflated root must be a ShapeLinearLayout for
      // this cast.
      return new DialogCircleYellowSuccessTipBinding((ShapeLinearLayout) rootView, logo, tip);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view the layout lacks, e.g. tvTip when only ivLogo is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
