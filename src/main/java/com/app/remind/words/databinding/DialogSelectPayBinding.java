/*
 * Binds the dialog_select_pay layout. Its LinearLayout root holds two ImageView and LinearLayout
 * pairs named BaoBi and Weixin, a close ImageView, two text views and a ShapeMediumTextView
 * confirm view. The inflate overloads inflate the layout unattached, add it to the parent on
 * request and pass it to bind. bind looks up eight ids one after another and builds the object
 * only when every one is found; the first absent id ends the search and is named in a
 * NullPointerException.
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
import com.valrivio.library.widget.shape.ShapeMediumTextView;

public final class DialogSelectPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the id ivClose, which differs from the field name.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivSelectBaoBi;

  @NonNull
  public final ImageView ivSelectWeixin;

  @NonNull
  public final LinearLayout llSelectBaoBi;

  @NonNull
  public final LinearLayout llSelectWeixin;

  /**
   * Bound to the id tvBaoBiAmount, not to an id named payContext.
   */
  @NonNull
  public final TextView payContext;

  /**
   * Bound to the id tvPayCount. It is the last lookup in bind and the last constructor parameter.
   */
  @NonNull
  public final MediumTextView payText;

  @NonNull
  public final ShapeMediumTextView tvConfirm;

  /**
   * tvConfirm comes before payText here, although it is declared after it, to match the lookup
   * order in bind. Arguments must be passed in this order, since several parameters share a type
   * and a swap would compile.
   */
  private DialogSelectPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView ivSelectBaoBi, @NonNull ImageView ivSelectWeixin,
      @NonNull LinearLayout llSelectBaoBi, @NonNull LinearLayout llSelectWeixin,
      @NonNull TextView payContext, @NonNull ShapeMediumTextView tvConfirm,
      @NonNull MediumTextView payText) {
    this.rootView = rootView;
    this.close = close;
    this.ivSelectBaoBi = ivSelectBaoBi;
    this.ivSelectWeixin = ivSelectWeixin;
    this.llSelectBaoBi = llSelectBaoBi;
    this.llSelectWeixin = llSelectWeixin;
    this.payContext = payContext;
    this.tvConfirm = tvConfirm;
    this.payText = payText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind expects, rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_select_pay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the failed id, skipping the
    // return below.
    missingId: {
      id = R.id.ivClose;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivSelectBaoBi;
      ImageView ivSelectBaoBi = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBaoBi == null) {
        break missingId;
      }

      id = R.id.ivSelectWeixin;
      ImageView ivSelectWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWeixin == null) {
        break missingId;
      }

      id = R.id.llSelectBaoBi;
      LinearLayout llSelectBaoBi = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBaoBi == null) {
        break missingId;
      }

      id = R.id.llSelectWeixin;
      LinearLayout llSelectWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llSelectWeixin == null) {
        break missingId;
      }

      id = R.id.tvBaoBiAmount;
      TextView payContext = ViewBindings.findChildViewById(rootView, id);
      if (payContext == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeMediumTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPayCount;
      MediumTextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      // Reached only after all eight views were found. The root must be a LinearLayout for this
      // cast.
      return new DialogSelectPayBinding((LinearLayout) rootView, close, ivSelectBaoBi,
          ivSelectWeixin, llSelectBaoBi, llSelectWeixin, payContext, tvConfirm, payText);
    }
    // getResourceName gives the full resource name of the failed id, so the message points at the
    // exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
