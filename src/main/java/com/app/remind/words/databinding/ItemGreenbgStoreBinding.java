/*
 * Binds the item_greenbg_store layout to typed view fields so callers need no per-view lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds the three child
 * views by id, checks that each is present, and wraps them together with the LinearLayout root.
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

public final class ItemGreenbgStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final ShapeTextView tvBuyNow;

  @NonNull
  public final TextView tvGoodName;

  private ItemGreenbgStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView pic,
      @NonNull ShapeTextView tvBuyNow, @NonNull TextView tvGoodName) {
    this.rootView = rootView;
    this.pic = pic;
    this.tvBuyNow = tvBuyNow;
    this.tvGoodName = tvGoodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreenbgStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreenbgStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params. Attaching
    // happens by hand below, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_greenbg_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreenbgStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order ivPic, tvBuyNow, tvGoodName. For example, a layout lacking tvBuyNow
    // breaks out at the second check, id still holds tvBuyNow, and the error names tvBuyNow.
    missingId: {
      id = R.id.ivPic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      ShapeTextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemGreenbgStoreBinding((LinearLayout) rootView, pic, tvBuyNow, tvGoodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
