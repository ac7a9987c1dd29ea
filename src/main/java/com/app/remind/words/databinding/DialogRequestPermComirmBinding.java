/*
 * Binds the dialog_request_perm_comirm layout, a title, a description and allow and cancel text
 * views, to typed fields. inflate builds the view tree and calls bind; bind checks for four
 * required children in a fixed order and either builds the holder or throws with the name of the
 * first id it could not find. The fields are final, so a holder always refers to the views of the
 * one root it was built from. Callers fill permissionTitle and permissionDesc and attach listeners
 * to allow and cancel.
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
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogRequestPermComirmBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView allow;

  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final TextView permissionDesc;

  @NonNull
  public final MediumTextView permissionTitle;

  private DialogRequestPermComirmBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView allow, @NonNull ShapeTextView cancel,
      @NonNull TextView permissionDesc, @NonNull MediumTextView permissionTitle) {
    this.rootView = rootView;
    this.allow = allow;
    this.cancel = cancel;
    this.permissionDesc = permissionDesc;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermComirmBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave with its id.
    int id;
    missingId: {
      // The lookup order is tvAllow, tvCancel, tvPermissionDesc, tvPermissionTitle, which matches
      // the constructor's parameter order and decides which id is named when several are missing.
      id = R.id.tvAllow;
      ShapeTextView allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvPermissionDesc;
      // A plain TextView here, while the title below is a MediumTextView; each view in the layout
      // must have the matching class.
      TextView permissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (permissionDesc == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      MediumTextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      // A root that is not a ShapeLinearLayout throws ClassCastException at this cast.
      return new DialogRequestPermComirmBinding((ShapeLinearLayout) rootView, allow, cancel,
          permissionDesc, permissionTitle);
    }
    // id still holds the lookup that returned null, since only a break gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogRequestPermComirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermComirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout root; attaching, if
    // asked, happens next.
    View root = inflater.inflate(R.layout.dialog_request_perm_comirm, parent, false);
    // Requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
