/*
 * Binds the transparency dialog layout, a title, a seek bar, a value text and a confirm view, to
 * fields on a LinearLayout root. Both inflate overloads end in bind, which resolves each child
 * before it constructs the binding. Callers therefore read the fields only after a successful bind
 * and never see a partial instance.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class DialogTransparencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Resolved from R.id.confirmButton and typed as TextView, so the layout's view with that ID must
   * be a TextView or a subclass such as Button.
   */
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView dialogTitleText;

  /**
   * Resolved from R.id.transparencySeekBar. This binding only exposes the seek bar, and reading or
   * listening to its progress is left to callers.
   */
  @NonNull
  public final SeekBar transparencySeekBar;

  @NonNull
  public final TextView transparencyText;

  private DialogTransparencyBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView confirmText, @NonNull TextView dialogTitleText,
      @NonNull SeekBar transparencySeekBar, @NonNull TextView transparencyText) {
    this.rootLayout = rootLayout;
    this.confirmText = confirmText;
    this.dialogTitleText = dialogTitleText;
    this.transparencySeekBar = transparencySeekBar;
    this.transparencyText = transparencyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogTransparencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransparencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent and false returns the root itself. With true the inflater would
    // return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.dialog_transparency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransparencyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.confirmButton;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.transparencySeekBar;
      SeekBar transparencySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (transparencySeekBar == null) {
        break missingId;
      }

      id = R.id.tvTransparency;
      TextView transparencyText = ViewBindings.findChildViewById(rootView, id);
      if (transparencyText == null) {
        break missingId;
      }

      return new DialogTransparencyBinding((LinearLayout) rootView, confirmText, dialogTitleText,
          transparencySeekBar, transparencyText);
    }
    // Every break leaves id at the failing lookup, for example R.id.dialogTitle when only the
    // title is absent, and getResourceName turns it into package:id/dialogTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
