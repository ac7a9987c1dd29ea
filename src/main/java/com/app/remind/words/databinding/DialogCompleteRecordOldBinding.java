/*
 * Holds direct references to the children of R.layout.dialog_complete_record_old, whose root must
 * be a RelativeLayout. inflate builds that tree and hands it to bind. bind looks up fourteen ids
 * in order and stops at the first missing one with a NullPointerException naming it. Many ids,
 * such as ivClose, llLandView, tvOpen and tvSavePath2, are the same ones
 * DialogCompleteRecordBinding uses; each lookup resolves only within the tree passed to bind.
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

public final class DialogCompleteRecordOldBinding implements ViewBinding {
  /**
   * Private root, typed RelativeLayout and returned as such by getRoot.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Bound to R.id.ivBiJian. jianYingImage, kuaiYingImage and miaoJianImage map to ivJianYing,
   * ivKuaiYing and ivMiaoJian, and all four are required.
   */
  @NonNull
  public final ImageView biJianImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView closeIcon2;

  @NonNull
  public final ImageView jianYingImage;

  @NonNull
  public final ImageView kuaiYingImage;

  @NonNull
  public final ImageView miaoJianImage;

  /**
   * Bound to R.id.ivWordCould1. This layout needs no second word cloud image, so a tree without
   * ivWordCould2 still binds here.
   */
  @NonNull
  public final ImageView wordCloud1Image;

  /**
   * Bound to R.id.llLandView, with portraitView bound to R.id.llPView; both must be present for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout landView;

  @NonNull
  public final LinearLayout portraitView;

  @NonNull
  public final ShapeTextView continueRecordText;

  @NonNull
  public final ShapeTextView openText;

  /**
   * Bound to R.id.tvOpen2 as a ShapeVerticalTextView, while openText and openVideoText are
   * ShapeTextView views under tvOpen and tvOpenVideo.
   */
  @NonNull
  public final ShapeVerticalTextView openVerticalText;

  @NonNull
  public final ShapeTextView openVideoText;

  @NonNull
  public final VerticalTextView savePathVerticalText;

  /**
   * Called only by bind once all fourteen children have been found, so every parameter is
   * non-null.
   */
  private DialogCompleteRecordOldBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView biJianImage, @NonNull ImageView closeIcon, @NonNull ImageView closeIcon2,
      @NonNull ImageView jianYingImage, @NonNull ImageView kuaiYingImage,
      @NonNull ImageView miaoJianImage, @NonNull ImageView wordCloud1Image,
      @NonNull LinearLayout landView, @NonNull LinearLayout portraitView,
      @NonNull ShapeTextView continueRecordText, @NonNull ShapeTextView openText,
      @NonNull ShapeVerticalTextView openVerticalText, @NonNull ShapeTextView openVideoText,
      @NonNull VerticalTextView savePathVerticalText) {
    this.rootLayout = rootLayout;
    this.biJianImage = biJianImage;
    this.closeIcon = closeIcon;
    this.closeIcon2 = closeIcon2;
    this.jianYingImage = jianYingImage;
    this.kuaiYingImage = kuaiYingImage;
    this.miaoJianImage = miaoJianImage;
    this.wordCloud1Image = wordCloud1Image;
    this.landView = landView;
    this.portraitView = portraitView;
    this.continueRecordText = continueRecordText;
    this.openText = openText;
    this.openVerticalText = openVerticalText;
    this.openVideoText = openVideoText;
    this.savePathVerticalText = savePathVerticalText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogCompleteRecordOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, which receives the root through addView
   * after inflation.
   */
  @NonNull
  public static DialogCompleteRecordOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params and never attaches; attaching happens on the
    // next step when requested.
    View root = inflater.inflate(R.layout.dialog_complete_record_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteRecordOldBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id still set to the absent view's id, which the code after
    // the block resolves to a name.
    missingId: {
      id = R.id.ivBiJian;
      ImageView biJianImage = ViewBindings.findChildViewById(rootView, id);
      if (biJianImage == null) {
        break missingId;
      }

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

      id = R.id.ivJianYing;
      ImageView jianYingImage = ViewBindings.findChildViewById(rootView, id);
      if (jianYingImage == null) {
        break missingId;
      }

      id = R.id.ivKuaiYing;
      ImageView kuaiYingImage = ViewBindings.findChildViewById(rootView, id);
      if (kuaiYingImage == null) {
        break missingId;
      }

      id = R.id.ivMiaoJian;
      ImageView miaoJianImage = ViewBindings.findChildViewById(rootView, id);
      if (miaoJianImage == null) {
        break missingId;
      }

      id = R.id.ivWordCould1;
      ImageView wordCloud1Image = ViewBindings.findChildViewById(rootView, id);
      if (wordCloud1Image == null) {
        break missingId;
      }

      id = R.id.llLandView;
      LinearLayout landView = ViewBindings.findChildViewById(rootView, id);
      if (landView == null) {
        break missingId;
      }

      id = R.id.llPView;
      LinearLayout portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.tvContinueRecord;
      ShapeTextView continueRecordText = ViewBindings.findChildViewById(rootView, id);
      if (continueRecordText == null) {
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

      // Example: if tvOpenVideo is absent after the twelve earlier lookups succeed, id is
      // R.id.tvOpenVideo at the break and only the tvSavePath2 lookup is skipped.
      id = R.id.tvOpenVideo;
      ShapeTextView openVideoText = ViewBindings.findChildViewById(rootView, id);
      if (openVideoText == null) {
        break missingId;
      }

      id = R.id.tvSavePath2;
      VerticalTextView savePathVerticalText = ViewBindings.findChildViewById(rootView, id);
      if (savePathVerticalText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogCompleteRecordOldBinding((RelativeLayout) rootView, biJianImage, closeIcon,
          closeIcon2, jianYingImage, kuaiYingImage, miaoJianImage, wordCloud1Image, landView,
          portraitView, continueRecordText, openText, openVerticalText, openVideoText,
          savePathVerticalText);
    }
    // The failing id becomes a package:type/entry name, such as
    // com.app.remind.words:id/tvOpenVideo, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
