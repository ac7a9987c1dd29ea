/*
 * Turns one dialog layout into an object with typed references to its views. Both inflate
 * overloads build the view tree and hand it to bind, which looks up five required children by id
 * and passes them, with the root, to the private constructor. Every reference is final and set
 * once, so a binding either holds all its views or is never made.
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
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class DialogDouyinmutualfanProtocolBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which keeps the ShapeLinearLayout type so callers need no cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView agreeImage;

  @NonNull
  public final ImageView disagreeImage;

  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final MediumTextView titleText;

  private DialogDouyinmutualfanProtocolBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView agreeImage, @NonNull ImageView disagreeImage,
      @NonNull LinearLayout agreeLayout, @NonNull TextView contentText,
      @NonNull MediumTextView titleText) {
    this.rootView = rootView;
    this.agreeImage = agreeImage;
    this.disagreeImage = disagreeImage;
    this.agreeLayout = agreeLayout;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDouyinmutualfanProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDouyinmutualfanProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets LayoutInflater derive layout params of the parent's
    // type from the root's layout attributes; attaching, if asked, is done by hand below.
    View root = inflater.inflate(R.layout.dialog_douyinmutualfan_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDouyinmutualfanProtocolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if ivAgree is found but ivDontAgree
    // is not, id is left at R.id.ivDontAgree and later views are never searched.
    missingId: {
      id = R.id.ivAgree;
      ImageView agreeImage = ViewBindings.findChildViewById(rootView, id);
      if (agreeImage == null) {
        break missingId;
      }

      id = R.id.ivDontAgree;
      ImageView disagreeImage = ViewBindings.findChildViewById(rootView, id);
      if (disagreeImage == null) {
        break missingId;
      }

      id = R.id.llAgree;
      LinearLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogDouyinmutualfanProtocolBinding((ShapeLinearLayout) rootView, agreeImage,
          disagreeImage, agreeLayout, contentText, titleText);
    }
    // getResourceName turns the id into a package:type/entry string, so the message ends in
    // id/ivDontAgree for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
