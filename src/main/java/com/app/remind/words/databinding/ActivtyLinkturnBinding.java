/*
 * Binds the activty_linkturn layout. Its LinearLayout root holds edtLink (a ShapeEditText),
 * ivLinkCircle (an ImageView), tvClear (a DrawableTextView) and two ShapeTextViews, tvReturn and
 * tvTurnAndCopy. Either inflate overload produces the root and defers to bind. bind returns a
 * binding only when all five children exist; otherwise it throws, naming the first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeEditText;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivtyLinkturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText edtLink;

  @NonNull
  public final ImageView ivLinkCircle;

  @NonNull
  public final DrawableTextView tvClear;

  @NonNull
  public final ShapeTextView tvReturn;

  @NonNull
  public final ShapeTextView tvTurnAndCopy;

  /**
   * Reachable only through bind. tvReturn and tvTurnAndCopy share a type, so swapping them in the
   * call would compile but bind the wrong views.
   */
  private ActivtyLinkturnBinding(@NonNull LinearLayout rootView, @NonNull ShapeEditText edtLink,
      @NonNull ImageView ivLinkCircle, @NonNull DrawableTextView tvClear,
      @NonNull ShapeTextView tvReturn, @NonNull ShapeTextView tvTurnAndCopy) {
    this.rootView = rootView;
    this.edtLink = edtLink;
    this.ivLinkCircle = ivLinkCircle;
    this.tvClear = tvClear;
    this.tvReturn = tvReturn;
    this.tvTurnAndCopy = tvTurnAndCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyLinkturnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyLinkturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Attaching
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activty_linkturn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyLinkturnBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups run in declaration order, so if edtLink and tvClear were both missing, the exception
    // would name edtLink.
    missingId: {
      id = R.id.edtLink;
      ShapeEditText edtLink = ViewBindings.findChildViewById(rootView, id);
      if (edtLink == null) {
        break missingId;
      }

      id = R.id.ivLinkCircle;
      ImageView ivLinkCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkCircle == null) {
        break missingId;
      }

      id = R.id.tvClear;
      DrawableTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      ShapeTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvTurnAndCopy;
      ShapeTextView tvTurnAndCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnAndCopy == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even after all five
      // lookups succeed.
      return new ActivtyLinkturnBinding((LinearLayout) rootView, edtLink, ivLinkCircle, tvClear,
          tvReturn, tvTurnAndCopy);
    }
    // getResourceName yields the full resource name of the id that stopped the lookups, so the
    // error points at the entry absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
