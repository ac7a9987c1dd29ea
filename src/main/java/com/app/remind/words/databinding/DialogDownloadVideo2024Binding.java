/*
 * Binds a layout whose LinearLayout root holds a close image, a ShapeLinearLayout content area,
 * two text views and a ShapeTextView. inflate builds the tree and bind finds the five required
 * children by id in a fixed order, stopping at the first one absent. A binding is only built when
 * every lookup succeeds, so none of its fields is ever null.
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
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogDownloadVideo2024Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * A container of the ShapeLinearLayout type, distinct from the root, found under llContent.
   */
  @NonNull
  public final ShapeLinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ShapeTextView downloadOnceText;

  @NonNull
  public final TextView titleText;

  private DialogDownloadVideo2024Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull ShapeLinearLayout contentLayout,
      @NonNull TextView contentText, @NonNull ShapeTextView downloadOnceText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.downloadOnceText = downloadOnceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadVideo2024Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadVideo2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only shapes layout params until addView attaches it
    // below.
    View root = inflater.inflate(R.layout.dialog_download_video_2024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadVideo2024Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order matters for the message: with llContent and tvTitle both missing, the block exits at
    // llContent, and tvContent, tvDownloadOnce and tvTitle are never looked up.
    missingId: {
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.llContent;
      ShapeLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvDownloadOnce;
      // A view under tvDownloadOnce of another type fails this assignment with ClassCastException,
      // not with the missing-view message.
      ShapeTextView downloadOnceText = ViewBindings.findChildViewById(rootView, id);
      if (downloadOnceText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogDownloadVideo2024Binding((LinearLayout) rootView, closeImage, contentLayout,
          contentText, downloadOnceText, titleText);
    }
    // Only reachable through a break, so id names a view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
