/*
 * Binds the dialog_material_baiduyun_file layout, whose ShapeLinearLayout root holds one required
 * ShapeTextView. inflate builds the tree and hands its root to bind, which either returns a
 * complete instance or throws.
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

public final class DialogMaterialBaiduyunFileBinding implements ViewBinding {
  /**
   * Private, with getRoot exposing it as a ShapeLinearLayout rather than a plain View.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvToDownLoad;

  private DialogMaterialBaiduyunFileBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvToDownLoad) {
    this.rootView = rootView;
    this.tvToDownLoad = tvToDownLoad;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaterialBaiduyunFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialBaiduyunFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the inflated root, not the parent, comes back for bind,
    // while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_material_baiduyun_file, parent, false);
    // A true attachToParent has to be paired with a non-null parent, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialBaiduyunFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvToDownLoad;
      ShapeTextView tvToDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvToDownLoad == null) {
        break missingId;
      }

      // With a single lookup, tvToDownLoad is the only id this method can report as missing; the
      // root must also be a ShapeLinearLayout for the cast to succeed.
      return new DialogMaterialBaiduyunFileBinding((ShapeLinearLayout) rootView, tvToDownLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
