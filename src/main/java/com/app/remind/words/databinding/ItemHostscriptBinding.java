/*
 * Binds the item_hostscript layout to nine child views plus its LinearLayout root: a video frame,
 * an inner ShapeLinearLayout, a cover image with a play button, a flag image and several text
 * views. The inflate overloads produce the view tree and hand the root to bind. bind resolves each
 * child by id in the same order the fields are declared and fails fast on the first absent one.
 * All fields are final and assigned once in the private constructor, so a binding's views never
 * change after creation.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class ItemHostscriptBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, unlike the child fields, which are
   * public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoLayout;

  @NonNull
  public final ShapeLinearLayout itemRoot;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivCoverPlayButton;

  @NonNull
  public final ImageView ivHotScriptFlag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateWordLengths;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final TextView viewScript;

  private ItemHostscriptBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoLayout, @NonNull ShapeLinearLayout itemRoot,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivCoverPlayButton,
      @NonNull ImageView ivHotScriptFlag, @NonNull TextView tvContent,
      @NonNull TextView tvDateWordLengths, @NonNull MediumTextView tvTitle,
      @NonNull TextView viewScript) {
    this.rootView = rootView;
    this.flVideoLayout = flVideoLayout;
    this.itemRoot = itemRoot;
    this.ivCover = ivCover;
    this.ivCoverPlayButton = ivCoverPlayButton;
    this.ivHotScriptFlag = ivHotScriptFlag;
    this.tvContent = tvContent;
    this.tvDateWordLengths = tvDateWordLengths;
    this.tvTitle = tvTitle;
    this.viewScript = viewScript;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHostscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHostscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. The manual
    // addView below performs any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hostscript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostscriptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Nine lookups run from flVideoLayout to viewScript. If, say, ivCoverPlayButton is missing,
    // the block exits after four lookups with id set to ivCoverPlayButton, and the later views are
    // never searched.
    missingId: {
      id = R.id.flVideoLayout;
      FrameLayout flVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flVideoLayout == null) {
        break missingId;
      }

      // This layout id is item_root, spelled with an underscore unlike the other ids, while the
      // field keeps the camel-case name itemRoot.
      id = R.id.item_root;
      ShapeLinearLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivCoverPlayButton;
      ImageView ivCoverPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPlayButton == null) {
        break missingId;
      }

      id = R.id.ivHotScriptFlag;
      ImageView ivHotScriptFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivHotScriptFlag == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDateWordLengths;
      TextView tvDateWordLengths = ViewBindings.findChildViewById(rootView, id);
      if (tvDateWordLengths == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewScript;
      TextView viewScript = ViewBindings.findChildViewById(rootView, id);
      if (viewScript == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root. Otherwise ClassCastException is thrown, even after
      // all nine children were found.
      return new ItemHostscriptBinding((LinearLayout) rootView, flVideoLayout, itemRoot, ivCover,
          ivCoverPlayButton, ivHotScriptFlag, tvContent, tvDateWordLengths, tvTitle, viewScript);
    }
    // getResourceName turns the int id into its package:type/name form for the message. For
    // example, the message names tvContent when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
