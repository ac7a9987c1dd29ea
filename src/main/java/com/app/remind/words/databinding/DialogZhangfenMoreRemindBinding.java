/*
 * Gives typed access to the dialog_zhangfen_more_remind layout, meaning its ShapeLinearLayout root
 * and the tvConfirm child. Both inflate overloads build the tree and pass it to bind. bind looks
 * tvConfirm up among the root's descendants and either returns a new immutable binding or throws a
 * NullPointerException naming the missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogZhangfenMoreRemindBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvConfirm;

  private DialogZhangfenMoreRemindBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvConfirm) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhangfenMoreRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhangfenMoreRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from it while
    // still returning the layout's own root; attaching is done just below.
    View root = inflater.inflate(R.layout.dialog_zhangfen_more_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhangfenMoreRemindBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its id and breaks out of this labeled block, so the code after the
    // block runs only when a view is missing.
    missingId: {
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
      if (tvConfirm == null) {
        id = R.id.tvConfirm;
        break missingId;
      }

      return new DialogZhangfenMoreRemindBinding((ShapeLinearLayout) rootView, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
