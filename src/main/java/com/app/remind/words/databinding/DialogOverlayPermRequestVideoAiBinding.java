/*
 * Binds the dialog_overlay_perm_request_video_ai layout, whose only required child is tvOpen.
 * inflate builds the tree from that layout and hands its root to bind, which finds tvOpen and
 * wraps it with the root, or throws when it is absent.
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
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogOverlayPermRequestVideoAiBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvOpen;

  private DialogOverlayPermRequestVideoAiBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeTextView tvOpen) {
    this.rootView = rootView;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverlayPermRequestVideoAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverlayPermRequestVideoAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the layout's own root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_overlay_perm_request_video_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverlayPermRequestVideoAiBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block; the id is passed directly and read again
    // only on failure, to name it in the exception.
    ShapeTextView tvOpen = ViewBindings.findChildViewById(rootView, R.id.tvOpen);
    if (tvOpen == null) {
      int id = R.id.tvOpen;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogOverlayPermRequestVideoAiBinding((ShapeRelativeLayout) rootView, tvOpen);
  }
}
