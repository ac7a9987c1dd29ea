/*
 * Binds the dialog_save_picture layout, a LinearLayout holding cancel and save text views, to
 * typed fields. inflate creates the tree and bind finds both views and stores them with the root
 * in final fields, or throws naming the first missing id. Callers attach listeners to cancel and
 * save and hand getRoot to the dialog.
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

public final class DialogSavePictureBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView save;

  private DialogSavePictureBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavePictureBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, leave with its id.
    int id;
    missingId: {
      // The field cancel comes from id dialog_save_cacel_tv and save from dialog_save_tv; these
      // ids must match the layout exactly, spelling included.
      id = R.id.dialog_save_cacel_tv;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_save_tv;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new DialogSavePictureBinding((LinearLayout) rootView, cancel, save);
    }
    // Only reached through a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSavePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; any attach happens below.
    View root = inflater.inflate(R.layout.dialog_save_picture, parent, false);
    // A null parent with this flag set throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
