/*
 * Binds the item_materiallibrarydocment layout: a LinearLayout root with an ImageView, two
 * TextViews and a ShapeTextView, looked up as ivDocument, tvDateAndFile, tvDownLoad and
 * tvFileName. bind returns a binding only when all four exist; otherwise it throws, naming the
 * first absent one.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ItemMateriallibrarydocmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView documentImage;

  @NonNull
  public final TextView dateAndFileText;

  /**
   * Found under tvDownLoad and typed as ShapeTextView rather than a plain TextView.
   */
  @NonNull
  public final ShapeTextView downloadButton;

  @NonNull
  public final TextView fileNameText;

  private ItemMateriallibrarydocmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView documentImage, @NonNull TextView dateAndFileText,
      @NonNull ShapeTextView downloadButton, @NonNull TextView fileNameText) {
    this.rootView = rootView;
    this.documentImage = documentImage;
    this.dateAndFileText = dateAndFileText;
    this.downloadButton = downloadButton;
    this.fileNameText = fileNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMateriallibrarydocmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMateriallibrarydocmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because it would then return the parent, not the inflated
    // root that bind needs.
    View root = inflater.inflate(R.layout.item_materiallibrarydocment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMateriallibrarydocmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDocument;
      // Lookups run in a fixed order, and id is overwritten before each one, which keeps it
      // pointing at the failing view when the block is left.
      ImageView documentImage = ViewBindings.findChildViewById(rootView, id);
      if (documentImage == null) {
        break missingId;
      }

      id = R.id.tvDateAndFile;
      TextView dateAndFileText = ViewBindings.findChildViewById(rootView, id);
      if (dateAndFileText == null) {
        break missingId;
      }

      id = R.id.tvDownLoad;
      ShapeTextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      // All four children exist here; the cast still requires a LinearLayout root.
      return new ItemMateriallibrarydocmentBinding((LinearLayout) rootView, documentImage,
          dateAndFileText, downloadButton, fileNameText);
    }
    // Example: if only tvFileName is missing, three lookups succeed and the message names the
    // tvFileName id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
