/*
 * Wraps the dialog_image_picker layout so callers reach its image list, clear label and title as
 * typed fields instead of looking them up by id. The inflate methods build the view tree and hand
 * its root to bind, while bind alone serves a view already inflated from this layout. The three
 * children are resolved once, in bind, and the final fields never change after that.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

/**
 * A ViewBinding for the dialog layout file located at res/layout/dialog_image_picker.xml.
 */
public final class DialogImagePickerBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, so binding a tree with any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvTitle;

  private DialogImagePickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvImages, @NonNull TextView tvClear, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvImages = rvImages;
    this.tvClear = tvClear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePickerBinding bind(@NonNull View view) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw, with
    // id still holding the lookup that failed. For example, when tvClear is absent, id is
    // R.id.tvClear, and tvTitle is never checked.
    missingId: {
      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(view, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(view, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogImagePickerBinding((LinearLayout) view, rvImages, tvClear, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogImagePickerBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating against parent with attachToRoot false lets the root take layout params from
    // parent, while the attach is done by hand below; passing attachToRoot true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_image_picker, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and its own layout_ attributes get no parent
    // params to apply to.
    return inflateAttach(inflater, null, false);
  }
}
