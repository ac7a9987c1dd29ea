/*
 * Binds the dialog_obtain_vip layout: a LinearLayout root holding two images, ivClose and
 * ivQrCode, plus three text views. inflate builds the tree and bind resolves all five children.
 * The binding is created only if every child is present; otherwise bind throws, reporting the
 * first id that failed.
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
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogObtainVipBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; the five view fields are public and final.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Bound like ivClose as a plain ImageView; what image it shows is left to the caller.
   */
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ShapeTextView tvJoin;

  @NonNull
  public final ShapeTextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogObtainVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivQrCode, @NonNull ShapeTextView tvJoin,
      @NonNull ShapeTextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.tvJoin = tvJoin;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObtainVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObtainVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the explicit addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_obtain_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObtainVipBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      // The five lookups follow constructor order; with ivQrCode missing, id becomes R.id.ivQrCode
      // and the block is left before tvJoin is searched.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      ShapeTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      ShapeTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five locals are known non-null here, matching the constructor's @NonNull parameters.
      return new DialogObtainVipBinding((LinearLayout) rootView, ivClose, ivQrCode, tvJoin,
          tvSubTitle, tvTitle);
    }
    // Built from whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
