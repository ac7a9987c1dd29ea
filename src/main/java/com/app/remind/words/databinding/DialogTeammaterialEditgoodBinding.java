/*
 * Wraps the dialog_teammaterial_editgood layout, a ShapeLinearLayout root with two edit texts,
 * three images, a title text, three MediumTextView labels and a save button. inflate builds the
 * tree and bind looks up ten ids in a fixed order, stopping at the first absent view. Only when
 * all ten are found does bind construct the binding, so every public field is non-null for
 * callers.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogTeammaterialEditgoodBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final EditText edtCommissionRate;

  @NonNull
  public final EditText edtGoodLink;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoodPic;

  @NonNull
  public final ImageView ivRecognize;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final MediumTextView tvPrice;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final MediumTextView tvYongjing;

  @NonNull
  public final MediumTextView tvYuGuPrice;

  /**
   * Private, so bind is the only caller, and all ten child references have already passed their
   * null check.
   */
  private DialogTeammaterialEditgoodBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull EditText edtCommissionRate, @NonNull EditText edtGoodLink,
      @NonNull ImageView ivClose, @NonNull ImageView ivGoodPic, @NonNull ImageView ivRecognize,
      @NonNull TextView tvGoodTitle, @NonNull MediumTextView tvPrice, @NonNull ShapeTextView tvSave,
      @NonNull MediumTextView tvYongjing, @NonNull MediumTextView tvYuGuPrice) {
    this.rootView = rootView;
    this.edtCommissionRate = edtCommissionRate;
    this.edtGoodLink = edtGoodLink;
    this.ivClose = ivClose;
    this.ivGoodPic = ivGoodPic;
    this.ivRecognize = ivRecognize;
    this.tvGoodTitle = tvGoodTitle;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
    this.tvYongjing = tvYongjing;
    this.tvYuGuPrice = tvYuGuPrice;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeammaterialEditgoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeammaterialEditgoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_teammaterial_editgood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeammaterialEditgoodBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The ten lookups follow the order of the fields. For example, if ivGoodPic is absent, the
      // first three views are found, the null for ivGoodPic ends the block, the exception names
      // ivGoodPic, and ivRecognize through tvYuGuPrice are never searched for.
      id = R.id.edtCommissionRate;
      EditText edtCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (edtCommissionRate == null) {
        break missingId;
      }

      id = R.id.edtGoodLink;
      EditText edtGoodLink = ViewBindings.findChildViewById(rootView, id);
      if (edtGoodLink == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGoodPic;
      ImageView ivGoodPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodPic == null) {
        break missingId;
      }

      id = R.id.ivRecognize;
      ImageView ivRecognize = ViewBindings.findChildViewById(rootView, id);
      if (ivRecognize == null) {
        break missingId;
      }

      // tvGoodTitle is a plain TextView, while tvPrice, tvYongjing and tvYuGuPrice are
      // MediumTextView. A view of the wrong class under any of these ids throws ClassCastException
      // at its assignment.
      id = R.id.tvGoodTitle;
      TextView tvGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MediumTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // tvSave is the one ShapeTextView in this layout.
      id = R.id.tvSave;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvYongjing;
      MediumTextView tvYongjing = ViewBindings.findChildViewById(rootView, id);
      if (tvYongjing == null) {
        break missingId;
      }

      id = R.id.tvYuGuPrice;
      MediumTextView tvYuGuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYuGuPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ShapeLinearLayout.
      return new DialogTeammaterialEditgoodBinding((ShapeLinearLayout) rootView, edtCommissionRate,
          edtGoodLink, ivClose, ivGoodPic, ivRecognize, tvGoodTitle, tvPrice, tvSave, tvYongjing,
          tvYuGuPrice);
    }
    // id still holds the id whose lookup failed, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
