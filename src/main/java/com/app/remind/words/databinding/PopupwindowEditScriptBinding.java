/*
 * Binds the popupwindow_edit_script layout: a LinearLayout root with a cancel text and three
 * LinearLayout sections for delete, edit and share. Both inflate overloads end in bind, which
 * searches for the four child ids in order and builds the binding when all of them are present.
 * The first absent id stops the search and is reported by resource name in a NullPointerException.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class PopupwindowEditScriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Takes three LinearLayout parameters in a row, so bind's argument order must stay aligned with
   * this list; a swap compiles without complaint.
   */
  private PopupwindowEditScriptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull LinearLayout deleteLayout,
      @NonNull LinearLayout editLayout, @NonNull LinearLayout shareLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteLayout = deleteLayout;
    this.editLayout = editLayout;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowEditScriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowEditScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_edit_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowEditScriptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Set before the lookup so that, if the view is missing, the exception below reports
      // cancel_pop rather than a leftover id.
      id = R.id.cancel_pop;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_script_pop;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.edit_script_pop;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.share_script_pop;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      return new PopupwindowEditScriptBinding((LinearLayout) rootView, cancelButton, deleteLayout,
          editLayout, shareLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing edit_script_pop yields a
    // name ending in id/edit_script_pop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
