/*
 * Binds the dialog_close_live_confirm layout: a ShapeLinearLayout root holding the tvCancel and
 * tvConfirm text views, exposed as cancel and confirm. inflate creates the tree and bind validates
 * both IDs, so a returned binding always holds both views.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class DialogCloseLiveConfirmBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout root;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  private DialogCloseLiveConfirmBinding(@NonNull ShapeLinearLayout root, @NonNull TextView cancel,
      @NonNull TextView confirm) {
    this.root = root;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCloseLiveConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false. The conditional addView then attaches, and it assumes
   * parent is non-null when attachToParent is true.
   */
  @NonNull
  public static DialogCloseLiveConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_close_live_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseLiveConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // tvCancel is checked before tvConfirm, so a layout lacking both reports tvCancel.
    missingId: {
      TextView cancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (cancel == null) {
        id = R.id.tvCancel;
        break missingId;
      }

      TextView confirm = ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
      if (confirm == null) {
        id = R.id.tvConfirm;
        break missingId;
      }

      // getRoot returns ShapeLinearLayout, so the root must be of that class or this cast throws.
      return new DialogCloseLiveConfirmBinding((ShapeLinearLayout) rootView, cancel, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
