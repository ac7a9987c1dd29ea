/*
 * Binds the dialog_newer_gift_vip layout: a LinearLayout root with a close image, four tvCharge
 * text views and three ShapeTextViews named tvHour, tvMinute and tvSecond. inflate creates the
 * tree and bind pulls out all eight children in a fixed order. A binding exists only when every
 * child was found; otherwise bind throws with the first missing id.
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

public final class DialogNewerGiftVipBinding implements ViewBinding {
  /**
   * Returned by getRoot; the eight public fields are set once in the constructor and never change.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCharge1;

  @NonNull
  public final TextView tvCharge2;

  @NonNull
  public final TextView tvCharge3;

  @NonNull
  public final TextView tvCharge4;

  /**
   * tvHour, tvMinute and tvSecond are ShapeTextView rather than plain TextView, so the layout must
   * declare them with that class for the typed lookup to hold.
   */
  @NonNull
  public final ShapeTextView tvHour;

  @NonNull
  public final ShapeTextView tvMinute;

  @NonNull
  public final ShapeTextView tvSecond;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * checked.
   */
  private DialogNewerGiftVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCharge1, @NonNull TextView tvCharge2, @NonNull TextView tvCharge3,
      @NonNull TextView tvCharge4, @NonNull ShapeTextView tvHour, @NonNull ShapeTextView tvMinute,
      @NonNull ShapeTextView tvSecond) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCharge1 = tvCharge1;
    this.tvCharge2 = tvCharge2;
    this.tvCharge3 = tvCharge3;
    this.tvCharge4 = tvCharge4;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewerGiftVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewerGiftVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked never to attach; when attachToParent is true the root is added below,
    // after its layout params come from parent.
    View root = inflater.inflate(R.layout.dialog_newer_gift_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewerGiftVipBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      // Eight lookups follow in the same order as the constructor parameters. The first miss ends
      // the block, so if tvCharge3 and tvSecond were both absent, only tvCharge3 would be
      // reported.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCharge1;
      TextView tvCharge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge1 == null) {
        break missingId;
      }

      id = R.id.tvCharge2;
      TextView tvCharge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge2 == null) {
        break missingId;
      }

      id = R.id.tvCharge3;
      TextView tvCharge3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge3 == null) {
        break missingId;
      }

      id = R.id.tvCharge4;
      TextView tvCharge4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge4 == null) {
        break missingId;
      }

      // The declared local type must match the view class in the layout; a mismatch surfaces as a
      // ClassCastException rather than the missing-view exception.
      id = R.id.tvHour;
      ShapeTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      ShapeTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      ShapeTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new DialogNewerGiftVipBinding((LinearLayout) rootView, ivClose, tvCharge1, tvCharge2,
          tvCharge3, tvCharge4, tvHour, tvMinute, tvSecond);
    }
    // id here is the last value assigned before the break, that is, the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
