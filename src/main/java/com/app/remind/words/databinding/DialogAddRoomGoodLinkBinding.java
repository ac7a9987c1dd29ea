/*
 * Binds the dialog_add_room_good_link layout. inflate builds it under a LinearLayout root, and
 * bind collects an ImageView, a ShapeTextView and a ShapeEditText by id, in that order. The
 * private constructor only receives views that bind found, and the first missing id ends binding
 * with a NullPointerException naming it.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeEditText;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogAddRoomGoodLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView tvConfirm;

  /**
   * Typed as ShapeEditText, the only editable view this binding exposes.
   */
  @NonNull
  public final ShapeEditText tvLinkUrl;

  private DialogAddRoomGoodLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapeTextView tvConfirm, @NonNull ShapeEditText tvLinkUrl) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvLinkUrl = tvLinkUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddRoomGoodLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent set to
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddRoomGoodLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_room_good_link, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddRoomGoodLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Looked up last, so it is reached only if ivClose and tvConfirm were both found.
      id = R.id.tvLinkUrl;
      ShapeEditText tvLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkUrl == null) {
        break missingId;
      }

      return new DialogAddRoomGoodLinkBinding((LinearLayout) rootView, ivClose, tvConfirm,
          tvLinkUrl);
    }
    // id still holds the lookup that failed when control leaves the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
