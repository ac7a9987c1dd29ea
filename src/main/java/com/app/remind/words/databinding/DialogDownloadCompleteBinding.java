/*
 * Binds a layout that holds two sets of views: one layout, close image, open label and save-path
 * label with plain text views, and another with vertical text view types. inflate builds the tree,
 * bind finds all eight required children by id in a fixed order, and the private constructor
 * stores them next to the RelativeLayout root. Callers reach each view through the public final
 * fields, which never change after construction.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.util.VerticalTextView;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.valrivio.library.widget.shape.ShapeVerticalTextView;

public final class DialogDownloadCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * A second close image, distinct from closeImage; the two are looked up under different ids,
   * ivClose and ivClose2.
   */
  @NonNull
  public final ImageView closeImage2;

  @NonNull
  public final LinearLayout landLayout;

  @NonNull
  public final LinearLayout portraitLayout;

  @NonNull
  public final ShapeTextView openText;

  /**
   * Looked up under tvOpen2 while openText uses tvOpen, and typed as ShapeVerticalTextView rather
   * than ShapeTextView.
   */
  @NonNull
  public final ShapeVerticalTextView openVerticalText;

  @NonNull
  public final TextView savePathText;

  @NonNull
  public final VerticalTextView savePathVerticalText;

  private DialogDownloadCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView closeImage2,
      @NonNull LinearLayout landLayout, @NonNull LinearLayout portraitLayout,
      @NonNull ShapeTextView openText, @NonNull ShapeVerticalTextView openVerticalText,
      @NonNull TextView savePathText, @NonNull VerticalTextView savePathVerticalText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.closeImage2 = closeImage2;
    this.landLayout = landLayout;
    this.portraitLayout = portraitLayout;
    this.openText = openText;
    this.openVerticalText = openVerticalText;
    this.savePathText = savePathText;
    this.savePathVerticalText = savePathVerticalText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so the tree is never added twice; the only attach is the
    // addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_download_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadCompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Eight lookups in a fixed order; the first null leaves its id behind, so if only tvSavePath2
    // is missing, all seven earlier views are found and the message names tvSavePath2.
    missingId: {
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ivClose2;
      ImageView closeImage2 = ViewBindings.findChildViewById(rootView, id);
      if (closeImage2 == null) {
        break missingId;
      }

      id = R.id.llLandView;
      LinearLayout landLayout = ViewBindings.findChildViewById(rootView, id);
      if (landLayout == null) {
        break missingId;
      }

      id = R.id.llPView;
      LinearLayout portraitLayout = ViewBindings.findChildViewById(rootView, id);
      if (portraitLayout == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      // findChildViewById is generic, so a view found under tvOpen that is not a ShapeTextView
      // fails this assignment with ClassCastException instead of breaking out.
      ShapeTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tvOpen2;
      ShapeVerticalTextView openVerticalText = ViewBindings.findChildViewById(rootView, id);
      if (openVerticalText == null) {
        break missingId;
      }

      id = R.id.tvSavePath;
      TextView savePathText = ViewBindings.findChildViewById(rootView, id);
      if (savePathText == null) {
        break missingId;
      }

      id = R.id.tvSavePath2;
      VerticalTextView savePathVerticalText = ViewBindings.findChildViewById(rootView, id);
      if (savePathVerticalText == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new DialogDownloadCompleteBinding((RelativeLayout) rootView, closeImage, closeImage2,
          landLayout, portraitLayout, openText, openVerticalText, savePathText,
          savePathVerticalText);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
