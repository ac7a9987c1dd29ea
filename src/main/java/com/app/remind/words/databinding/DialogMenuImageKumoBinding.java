/*
 * Provides typed access to the dialog_menu_image_kumo layout: a LinearLayout root with six
 * required TextViews. Inflation goes through inflate, which ends in bind; bind alone can wrap a
 * tree that already exists. bind resolves the six views in a fixed order and stops at the first
 * miss. It builds an instance only when every view is present, and otherwise throws with the
 * missing view's resource name.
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

public final class DialogMenuImageKumoBinding implements ViewBinding {
  /**
   * Private, so the root is exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other five TextView fields, this is final, assigned once in the constructor, and
   * never null on an instance because bind checks it first.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDoubleWordCloud;

  @NonNull
  public final TextView tvSelectImage;

  @NonNull
  public final TextView tvSelectPngImages;

  @NonNull
  public final TextView tvSelectPngPix;

  @NonNull
  public final TextView tvSelectRemoveBg;

  /**
   * Private, so bind is the sole caller; it passes the views in lookup order.
   */
  private DialogMenuImageKumoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDoubleWordCloud, @NonNull TextView tvSelectImage,
      @NonNull TextView tvSelectPngImages, @NonNull TextView tvSelectPngPix,
      @NonNull TextView tvSelectRemoveBg) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDoubleWordCloud = tvDoubleWordCloud;
    this.tvSelectImage = tvSelectImage;
    this.tvSelectPngImages = tvSelectPngImages;
    this.tvSelectPngPix = tvSelectPngPix;
    this.tvSelectRemoveBg = tvSelectRemoveBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuImageKumoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root receives no parent-generated layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuImageKumoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the inflated root rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.dialog_menu_image_kumo, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuImageKumoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDoubleWordCloud;
      TextView tvDoubleWordCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleWordCloud == null) {
        break missingId;
      }

      id = R.id.tvSelectImage;
      TextView tvSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImage == null) {
        break missingId;
      }

      id = R.id.tvSelectPngImages;
      TextView tvSelectPngImages = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPngImages == null) {
        break missingId;
      }

      id = R.id.tvSelectPngPix;
      TextView tvSelectPngPix = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPngPix == null) {
        break missingId;
      }

      id = R.id.tvSelectRemoveBg;
      TextView tvSelectRemoveBg = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRemoveBg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogMenuImageKumoBinding((LinearLayout) rootView, tvCancel, tvDoubleWordCloud,
          tvSelectImage, tvSelectPngImages, tvSelectPngPix, tvSelectRemoveBg);
    }
    // For example, if only tvSelectPngPix is absent, the first four lookups succeed, the fifth
    // breaks out, and the exception names tvSelectPngPix's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
