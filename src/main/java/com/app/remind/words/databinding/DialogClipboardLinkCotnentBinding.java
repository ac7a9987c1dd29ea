/*
 * Maps the dialog_clipboard_link_cotnent layout onto fourteen typed child views plus its
 * LinearLayout root. inflate creates the tree and calls bind, which resolves every ID in
 * declaration order and returns the binding only if all are present; otherwise it throws, naming
 * the first absent ID. Several fields have names that differ from their IDs (youWantLayout from
 * layoutYouWant, contentLayout from llContent, close from ivClose), so search by ID when matching
 * a field to the XML. Adding a view means adding a field, a constructor parameter and a lookup,
 * all in matching order.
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

public final class DialogClipboardLinkCotnentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout youWantLayout;

  @NonNull
  public final LinearLayout youWantLayout2;

  @NonNull
  public final ShapeLinearLayout contentLayout;

  @NonNull
  public final ShapeTextView aiWriteHot;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView distinct;

  @NonNull
  public final ShapeTextView downloadOnce;

  @NonNull
  public final TextView grabVideo;

  @NonNull
  public final TextView script;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView water;

  @NonNull
  public final TextView xiaoHongShu;

  @NonNull
  public final TextView xiaoHongShuImage;

  /**
   * Parameter order mirrors the field order and the lookup order in bind. Because most parameters
   * are TextView, swapping two arguments in the call at the end of bind would still compile and
   * would wire fields to the wrong views.
   */
  private DialogClipboardLinkCotnentBinding(@NonNull LinearLayout root, @NonNull ImageView close,
      @NonNull LinearLayout youWantLayout, @NonNull LinearLayout youWantLayout2,
      @NonNull ShapeLinearLayout contentLayout, @NonNull ShapeTextView aiWriteHot,
      @NonNull TextView content, @NonNull TextView distinct,
      @NonNull ShapeTextView downloadOnce, @NonNull TextView grabVideo,
      @NonNull TextView script, @NonNull TextView title, @NonNull TextView water,
      @NonNull TextView xiaoHongShu, @NonNull TextView xiaoHongShuImage) {
    this.root = root;
    this.close = close;
    this.youWantLayout = youWantLayout;
    this.youWantLayout2 = youWantLayout2;
    this.contentLayout = contentLayout;
    this.aiWriteHot = aiWriteHot;
    this.content = content;
    this.distinct = distinct;
    this.downloadOnce = downloadOnce;
    this.grabVideo = grabVideo;
    this.script = script;
    this.title = title;
    this.water = water;
    this.xiaoHongShu = xiaoHongShu;
    this.xiaoHongShuImage = xiaoHongShuImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogClipboardLinkCotnentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClipboardLinkCotnentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; the following addView performs the attach when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_clipboard_link_cotnent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen lookups run from ivClose through tvXiaoHongShuImage. A layout lacking both tvContent
   * and tvTitle fails with tvContent, since it is checked first.
   */
  @NonNull
  public static DialogClipboardLinkCotnentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (close == null) {
        id = R.id.ivClose;
        break missingId;
      }

      LinearLayout youWantLayout = ViewBindings.findChildViewById(rootView, R.id.layoutYouWant);
      if (youWantLayout == null) {
        id = R.id.layoutYouWant;
        break missingId;
      }

      LinearLayout youWantLayout2 = ViewBindings.findChildViewById(rootView, R.id.layoutYouWant2);
      if (youWantLayout2 == null) {
        id = R.id.layoutYouWant2;
        break missingId;
      }

      // findChildViewById is generic, so the declared type here acts as a cast. A view with this
      // ID that is not a ShapeLinearLayout fails with ClassCastException on assignment, not with
      // the missing-view exception.
      ShapeLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.llContent);
      if (contentLayout == null) {
        id = R.id.llContent;
        break missingId;
      }

      ShapeTextView aiWriteHot = ViewBindings.findChildViewById(rootView, R.id.tvAiWriteHot);
      if (aiWriteHot == null) {
        id = R.id.tvAiWriteHot;
        break missingId;
      }

      TextView content = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (content == null) {
        id = R.id.tvContent;
        break missingId;
      }

      TextView distinct = ViewBindings.findChildViewById(rootView, R.id.tvDistinct);
      if (distinct == null) {
        id = R.id.tvDistinct;
        break missingId;
      }

      // downloadOnce is a ShapeTextView while the nearby grabVideo is a plain TextView; each
      // declared type must match the element in the XML.
      ShapeTextView downloadOnce = ViewBindings.findChildViewById(rootView, R.id.tvDownloadOnce);
      if (downloadOnce == null) {
        id = R.id.tvDownloadOnce;
        break missingId;
      }

      TextView grabVideo = ViewBindings.findChildViewById(rootView, R.id.tvGrabVideo);
      if (grabVideo == null) {
        id = R.id.tvGrabVideo;
        break missingId;
      }

      TextView script = ViewBindings.findChildViewById(rootView, R.id.tvScript);
      if (script == null) {
        id = R.id.tvScript;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (title == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      TextView water = ViewBindings.findChildViewById(rootView, R.id.tvWater);
      if (water == null) {
        id = R.id.tvWater;
        break missingId;
      }

      TextView xiaoHongShu = ViewBindings.findChildViewById(rootView, R.id.tvXiaoHongShu);
      if (xiaoHongShu == null) {
        id = R.id.tvXiaoHongShu;
        break missingId;
      }

      TextView xiaoHongShuImage = ViewBindings.findChildViewById(rootView, R.id.tvXiaoHongShuImage);
      if (xiaoHongShuImage == null) {
        id = R.id.tvXiaoHongShuImage;
        break missingId;
      }

      // Reached only after all fourteen checks pass; the root cast also requires a LinearLayout
      // root.
      return new DialogClipboardLinkCotnentBinding((LinearLayout) rootView, close, youWantLayout,
          youWantLayout2, contentLayout, aiWriteHot, content, distinct, downloadOnce, grabVideo,
          script, title, water, xiaoHongShu, xiaoHongShuImage);
    }
    // The failing ID is turned into its resource name for the message, e.g. tvWater when every
    // earlier ID resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
