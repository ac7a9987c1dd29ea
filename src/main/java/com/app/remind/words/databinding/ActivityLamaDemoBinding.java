/*
 * Holds typed references to the views of the activity_lama_demo layout: a RelativeLayout root with
 * three buttons, a button container, an image container, an image view, a DrawingView named
 * maskView and a toolbar. Callers either inflate the layout through inflate, which then delegates
 * to bind, or pass an already inflated root straight to bind. bind looks up each child by ID once
 * and fails as soon as one is absent, so every public field is non-null for the life of the
 * binding.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.lama.DrawingView;
import com.app.remind.words.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Instances cannot change: the only constructor is private and every field is final, so bind is
 * the single way to get one.
 */
public final class ActivityLamaDemoBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button clearMaskButton;

  @NonNull
  public final Button inpaintButton;

  @NonNull
  public final Button selectImageButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DrawingView maskView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityLamaDemoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button clearMaskButton, @NonNull Button inpaintButton,
      @NonNull Button selectImageButton, @NonNull LinearLayout buttonContainer,
      @NonNull FrameLayout imageContainer, @NonNull ImageView imageView,
      @NonNull DrawingView maskView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.clearMaskButton = clearMaskButton;
    this.inpaintButton = inpaintButton;
    this.selectImageButton = selectImageButton;
    this.buttonContainer = buttonContainer;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.maskView = maskView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLamaDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLamaDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the result the inflated root itself; a given
    // parent still supplies that root's layout params. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_lama_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLamaDemoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that failed; for example, if btnInpaint is absent the block exits after the
    // second lookup and the message names btnInpaint.
    missingId: {
      id = R.id.btnClearMask;
      Button clearMaskButton = ViewBindings.findChildViewById(rootView, id);
      if (clearMaskButton == null) {
        break missingId;
      }

      id = R.id.btnInpaint;
      Button inpaintButton = ViewBindings.findChildViewById(rootView, id);
      if (inpaintButton == null) {
        break missingId;
      }

      id = R.id.btnSelectImage;
      Button selectImageButton = ViewBindings.findChildViewById(rootView, id);
      if (selectImageButton == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.maskView;
      DrawingView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ActivityLamaDemoBinding((RelativeLayout) rootView, clearMaskButton, inpaintButton,
          selectImageButton, buttonContainer, imageContainer, imageView, maskView, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
