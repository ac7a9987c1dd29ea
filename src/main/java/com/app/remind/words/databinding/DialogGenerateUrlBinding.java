/*
 * Binds the dialog_generate_url layout, whose root is a RelativeLayout, to two ImageView fields
 * and one ShapeLinearLayout field. inflate builds the tree and passes it to bind. bind looks up
 * ivClose, ivLogo and llImportTurn in that order and stops at the first one missing, throwing a
 * NullPointerException with that id's resource name.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class DialogGenerateUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final ShapeLinearLayout importTurnLayout;

  private DialogGenerateUrlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView logoIcon,
      @NonNull ShapeLinearLayout importTurnLayout) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.logoIcon = logoIcon;
    this.importTurnLayout = importTurnLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenerateUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenerateUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. addView then attaches
    // the root if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_generate_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenerateUrlBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Because lookups run in order, a missing ivClose is reported even if later ids are absent
    // too.
    missingId: {
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.llImportTurn;
      ShapeLinearLayout importTurnLayout = ViewBindings.findChildViewById(rootView, id);
      if (importTurnLayout == null) {
        break missingId;
      }

      // Reached when all three lookups succeed. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new DialogGenerateUrlBinding((RelativeLayout) rootView, closeIcon, logoIcon,
          importTurnLayout);
    }
    // getResourceName gives the full name of the id that failed, so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
