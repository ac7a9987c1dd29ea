/*
 * Holds direct references to the children of R.layout.dialog_complete_record, whose root must be a
 * RelativeLayout. inflate creates that tree and passes it to bind. bind looks up ten ids in order,
 * and many of them differ from the field names. Any absent child stops binding with a
 * NullPointerException naming it; otherwise the views are stored as final fields through the
 * private constructor.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.util.VerticalTextView;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.valrivio.library.widget.shape.ShapeVerticalTextView;

public final class DialogCompleteRecordBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout, unlike the LinearLayout roots of the other dialog bindings,
   * and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Bound to R.id.ivClose; closeIcon2 is bound to R.id.ivClose2, and both must exist.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView closeIcon2;

  /**
   * Bound to R.id.ivWordCould1, spelled that way in the id; wordCloud2Image uses
   * R.id.ivWordCould2.
   */
  @NonNull
  public final ImageView wordCloud1Image;

  @NonNull
  public final ImageView wordCloud2Image;

  /**
   * Bound to R.id.llLandView, while portraitView is bound to R.id.llPView. bind requires both in
   * the same tree, so the layout must contain both containers whatever the orientation.
   */
  @NonNull
  public final LinearLayout landView;

  @NonNull
  public final LinearLayout portraitView;

  @NonNull
  public final ShapeTextView createCoverText;

  @NonNull
  public final ShapeTextView openText;

  /**
   * Bound to R.id.tvOpen2 and typed ShapeVerticalTextView, while openText from R.id.tvOpen is a
   * ShapeTextView; a class mismatch under either id fails the cast in bind.
   */
  @NonNull
  public final ShapeVerticalTextView openVerticalText;

  @NonNull
  public final VerticalTextView savePathVerticalText;

  /**
   * Only bind reaches this, after every one of the ten lookups has succeeded.
   */
  private DialogCompleteRecordBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView closeIcon, @NonNull ImageView closeIcon2,
      @NonNull ImageView wordCloud1Image, @NonNull ImageView wordCloud2Image,
      @NonNull LinearLayout landView, @NonNull LinearLayout portraitView,
      @NonNull ShapeTextView createCoverText, @NonNull ShapeTextView openText,
      @NonNull ShapeVerticalTextView openVerticalText,
      @NonNull VerticalTextView savePathVerticalText) {
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.closeIcon2 = closeIcon2;
    this.wordCloud1Image = wordCloud1Image;
    this.wordCloud2Image = wordCloud2Image;
    this.landView = landView;
    this.portraitView = portraitView;
    this.createCoverText = createCoverText;
    this.openText = openText;
    this.openVerticalText = openVerticalText;
    this.savePathVerticalText = savePathVerticalText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogCompleteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it receives the root through
   * addView; inflation itself never attaches.
   */
  @NonNull
  public static DialogCompleteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_complete_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // Each null result breaks out with id naming the missing view, so nothing after it is looked
    // up and no instance is built.
    missingId: {
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivClose2;
      ImageView closeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon2 == null) {
        break missingId;
      }

      id = R.id.ivWordCould1;
      ImageView wordCloud1Image = ViewBindings.findChildViewById(rootView, id);
      if (wordCloud1Image == null) {
        break missingId;
      }

      id = R.id.ivWordCould2;
      ImageView wordCloud2Image = ViewBindings.findChildViewById(rootView, id);
      if (wordCloud2Image == null) {
        break missingId;
      }

      id = R.id.llLandView;
      LinearLayout landView = ViewBindings.findChildViewById(rootView, id);
      if (landView == null) {
        break missingId;
      }

      // Example: if llLandView is found but llPView is absent, id is R.id.llPView at the break,
      // and the four text views after it are never checked.
      id = R.id.llPView;
      LinearLayout portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.tvCreateCover;
      ShapeTextView createCoverText = ViewBindings.findChildViewById(rootView, id);
      if (createCoverText == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      ShapeTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tvOpen2;
      ShapeVerticalTextView openVerticalText = ViewBindings.findChildViewById(rootView, id);
      if (openVerticalText == null) {
        break missingId;
      }

      id = R.id.tvSavePath2;
      VerticalTextView savePathVerticalText = ViewBindings.findChildViewById(rootView, id);
      if (savePathVerticalText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new DialogCompleteRecordBinding((RelativeLayout) rootView, closeIcon, closeIcon2,
          wordCloud1Image, wordCloud2Image, landView, portraitView, createCoverText, openText,
          openVerticalText, savePathVerticalText);
    }
    // Turns the failing id into its package:type/entry name, for example
    // com.app.remind.words:id/llPView, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
