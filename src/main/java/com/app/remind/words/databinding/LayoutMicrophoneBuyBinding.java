/*
 * Binds layout_microphone_buy to typed fields: one ImageView and two ShapeTextViews under a
 * RelativeLayout root. Callers either use inflate, which builds the view tree and passes it to
 * bind, or call bind on a view they already inflated. Only bind calls the private constructor, and
 * it does so only after all three lookups succeed, so a returned binding has every field set.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class LayoutMicrophoneBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ShapeTextView tvBuyNow;

  @NonNull
  public final ShapeTextView tvNotNeed;

  private LayoutMicrophoneBuyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull ShapeTextView tvBuyNow, @NonNull ShapeTextView tvNotNeed) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvBuyNow = tvBuyNow;
    this.tvNotNeed = tvNotNeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMicrophoneBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMicrophoneBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // but still return the layout's own root, which bind needs. Attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_microphone_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMicrophoneBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      ShapeTextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvNotNeed;
      ShapeTextView tvNotNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNeed == null) {
        break missingId;
      }

      return new LayoutMicrophoneBuyBinding((RelativeLayout) rootView, ivPic, tvBuyNow, tvNotNeed);
    }
    // id still holds the last id tried. If tvBuyNow is absent, for example, the message names
    // tvBuyNow and tvNotNeed is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
