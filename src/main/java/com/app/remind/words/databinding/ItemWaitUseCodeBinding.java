/*
 * Binds the item_wait_use_code layout, whose root is a RelativeLayout, to a background image, a
 * ShapeTextView and three TextViews, one of them held as copyCodeBtn. The inflate overloads
 * inflate without attaching, add the root to the parent only on request, and call bind. bind
 * resolves five children in declaration order and builds the binding only when every one is found,
 * so the public fields are never null afterwards.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ItemWaitUseCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a TextView, so any TextView subclass with id copy_code_btn is accepted.
   */
  @NonNull
  public final TextView copyCodeBtn;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvCodeType;

  @NonNull
  public final ShapeTextView tvPoster;

  @NonNull
  public final TextView unuseCode;

  private ItemWaitUseCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView copyCodeBtn,
      @NonNull ImageView ivBackground, @NonNull TextView tvCodeType,
      @NonNull ShapeTextView tvPoster, @NonNull TextView unuseCode) {
    this.rootView = rootView;
    this.copyCodeBtn = copyCodeBtn;
    this.ivBackground = ivBackground;
    this.tvCodeType = tvCodeType;
    this.tvPoster = tvPoster;
    this.unuseCode = unuseCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitUseCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitUseCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off inside the inflater so that the single addView below is the only place
    // the root can join the parent; a true flag needs a non-null parent there.
    View root = inflater.inflate(R.layout.item_wait_use_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitUseCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error message.
    int id;
    missingId: {
      // With the first four views present and unuseCode absent, id holds R.id.unuseCode when the
      // block is left, and the exception names that resource.
      id = R.id.copy_code_btn;
      TextView copyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeBtn == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvCodeType;
      TextView tvCodeType = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeType == null) {
        break missingId;
      }

      id = R.id.tvPoster;
      ShapeTextView tvPoster = ViewBindings.findChildViewById(rootView, id);
      if (tvPoster == null) {
        break missingId;
      }

      id = R.id.unuseCode;
      TextView unuseCode = ViewBindings.findChildViewById(rootView, id);
      if (unuseCode == null) {
        break missingId;
      }

      // Only this layout's RelativeLayout root passes this cast; calling bind on another root type
      // throws ClassCastException.
      return new ItemWaitUseCodeBinding((RelativeLayout) rootView, copyCodeBtn, ivBackground,
          tvCodeType, tvPoster, unuseCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
