/*
 * Binds the activty_linkturn_custom layout to fourteen typed child fields plus a LinearLayout
 * root. It shares the ids edtLink, ivLinkCircle, tvClear, tvReturn and tvTurnAndCopy with
 * ActivtyLinkturnBinding. It adds the editors edtIntro, edtMiniProID, edtPrice and edtTitle, the
 * llMiniPro container, tvLinkType, and the views ivPhotoSelect, tvPhotoSelectHint and tvSelectPic.
 * Callers inflate through either overload or call bind on an existing root. bind resolves every id
 * in order and constructs the binding only when none is missing; otherwise it throws with the name
 * of the first absent id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeEditText;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivtyLinkturnCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain EditText field accepts any EditText subclass in the layout, since the generic lookup
   * only casts to this declared type.
   */
  @NonNull
  public final EditText edtIntro;

  /**
   * Declared as ShapeEditText, so the view under edtLink must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ShapeEditText edtLink;

  @NonNull
  public final EditText edtMiniProID;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ImageView ivLinkCircle;

  @NonNull
  public final ImageView ivPhotoSelect;

  @NonNull
  public final LinearLayout llMiniPro;

  @NonNull
  public final DrawableTextView tvClear;

  @NonNull
  public final DrawableTextView tvLinkType;

  @NonNull
  public final TextView tvPhotoSelectHint;

  @NonNull
  public final ShapeTextView tvReturn;

  /**
   * Typed ImageView despite its prefix, so the layout view with this id must be an ImageView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ImageView tvSelectPic;

  @NonNull
  public final ShapeTextView tvTurnAndCopy;

  /**
   * Only bind calls this. Four parameters are EditText, two are ShapeTextView and three are
   * ImageView, so argument order must follow the call in bind exactly, as a swap would still
   * compile.
   */
  private ActivtyLinkturnCustomBinding(@NonNull LinearLayout rootView, @NonNull EditText edtIntro,
      @NonNull ShapeEditText edtLink, @NonNull EditText edtMiniProID, @NonNull EditText edtPrice,
      @NonNull EditText edtTitle, @NonNull ImageView ivLinkCircle, @NonNull ImageView ivPhotoSelect,
      @NonNull LinearLayout llMiniPro, @NonNull DrawableTextView tvClear,
      @NonNull DrawableTextView tvLinkType, @NonNull TextView tvPhotoSelectHint,
      @NonNull ShapeTextView tvReturn, @NonNull ImageView tvSelectPic,
      @NonNull ShapeTextView tvTurnAndCopy) {
    this.rootView = rootView;
    this.edtIntro = edtIntro;
    this.edtLink = edtLink;
    this.edtMiniProID = edtMiniProID;
    this.edtPrice = edtPrice;
    this.edtTitle = edtTitle;
    this.ivLinkCircle = ivLinkCircle;
    this.ivPhotoSelect = ivPhotoSelect;
    this.llMiniPro = llMiniPro;
    this.tvClear = tvClear;
    this.tvLinkType = tvLinkType;
    this.tvPhotoSelectHint = tvPhotoSelectHint;
    this.tvReturn = tvReturn;
    this.tvSelectPic = tvSelectPic;
    this.tvTurnAndCopy = tvTurnAndCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ActivtyLinkturnCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyLinkturnCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activty_linkturn_custom, parent, false);
    // Requires a non-null parent when true. The root is added before bind runs, so a failing bind
    // still leaves the root in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyLinkturnCustomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Fourteen lookups run in field order, and any null breaks out with id set to that entry. For
    // example, a layout lacking only llMiniPro passes the first seven checks and fails on the
    // eighth.
    missingId: {
      id = R.id.edtIntro;
      EditText edtIntro = ViewBindings.findChildViewById(rootView, id);
      if (edtIntro == null) {
        break missingId;
      }

      id = R.id.edtLink;
      ShapeEditText edtLink = ViewBindings.findChildViewById(rootView, id);
      if (edtLink == null) {
        break missingId;
      }

      id = R.id.edtMiniProID;
      EditText edtMiniProID = ViewBindings.findChildViewById(rootView, id);
      if (edtMiniProID == null) {
        break missingId;
      }

      id = R.id.edtPrice;
      EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.ivLinkCircle;
      ImageView ivLinkCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkCircle == null) {
        break missingId;
      }

      id = R.id.ivPhotoSelect;
      ImageView ivPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoSelect == null) {
        break missingId;
      }

      id = R.id.llMiniPro;
      LinearLayout llMiniPro = ViewBindings.findChildViewById(rootView, id);
      if (llMiniPro == null) {
        break missingId;
      }

      id = R.id.tvClear;
      DrawableTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvLinkType;
      DrawableTextView tvLinkType = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkType == null) {
        break missingId;
      }

      id = R.id.tvPhotoSelectHint;
      TextView tvPhotoSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSelectHint == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      ShapeTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvSelectPic;
      ImageView tvSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPic == null) {
        break missingId;
      }

      id = R.id.tvTurnAndCopy;
      ShapeTextView tvTurnAndCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnAndCopy == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a LinearLayout; otherwise ClassCastException is
      // raised even though all children were found.
      return new ActivtyLinkturnCustomBinding((LinearLayout) rootView, edtIntro, edtLink,
          edtMiniProID, edtPrice, edtTitle, ivLinkCircle, ivPhotoSelect, llMiniPro, tvClear,
          tvLinkType, tvPhotoSelectHint, tvReturn, tvSelectPic, tvTurnAndCopy);
    }
    // Reached only via a break. The resource name, of the form package:id/llMiniPro in the example
    // above, lets the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
