/*
 * Wraps an item whose root is a rounded shape linear layout with a rounded cover image, an
 * add-to-script button, an expandable text body, copy and download buttons, and a title. Either
 * inflate overload inflates the layout and passes the root to bind. bind finds six children in a
 * fixed order and builds the binding only when all exist. Otherwise it throws, naming the first
 * missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.views.ExpandableTextView;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * 会员宝视频
 */
public final class ItemHuiyuanbaoVideoBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout root;

  /**
   * cover is a RoundImageView found through ivCover.
   */
  @NonNull
  public final RoundImageView cover;

  /**
   * addToScript is a ShapeTextView bound to tvAdd2Script; the field name and the id are spelled
   * differently.
   */
  @NonNull
  public final ShapeTextView addToScript;

  /**
   * content is the app's own ExpandableTextView, found through tvContent.
   */
  @NonNull
  public final ExpandableTextView content;

  /**
   * copyText and downloadText use the same ids, tvCopyText and tvDownLoad, as the image-text item
   * binding.
   */
  @NonNull
  public final ShapeTextView copyText;

  @NonNull
  public final DrawableTextView downloadText;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private ItemHuiyuanbaoVideoBinding(@NonNull ShapeLinearLayout root,
      @NonNull RoundImageView cover, @NonNull ShapeTextView addToScript,
      @NonNull ExpandableTextView content, @NonNull ShapeTextView copyText,
      @NonNull DrawableTextView downloadText, @NonNull TextView title) {
    this.root = root;
    this.cover = cover;
    this.addToScript = addToScript;
    this.content = content;
    this.copyText = copyText;
    this.downloadText = downloadText;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHuiyuanbaoVideoBinding bind(@NonNull View rootView) {
    // Lookup order is ivCover, tvAdd2Script, tvContent, tvCopyText, tvDownLoad, tvTitle. For
    // example, if the cover is missing, the message names ivCover and no other id is checked.
    int id;
    missingId: {
      id = R.id.ivCover;
      RoundImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tvAdd2Script;
      ShapeTextView addToScript = ViewBindings.findChildViewById(rootView, id);
      if (addToScript == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvCopyText;
      ShapeTextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.tvDownLoad;
      DrawableTextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ShapeLinearLayout, or ClassCastException is
      // thrown.
      return new ItemHuiyuanbaoVideoBinding((ShapeLinearLayout) rootView, cover, addToScript,
          content, copyText, downloadText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHuiyuanbaoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no attachment and no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuiyuanbaoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, and the add is done below only on request. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_huiyuanbao_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
