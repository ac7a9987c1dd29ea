/*
 * Binds the include_header_element3_transparent_bg layout to typed fields. It reads the same five
 * ids that IncludeHeaderElement3Binding reads: btn_left, iv_right, ll_right, tv_right and
 * tv_title. It exposes the root only through getRoot. inflate builds the tree and passes it to
 * bind, which either returns a complete binding or throws naming the first missing id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class IncludeHeaderElement3TransparentBgBinding implements ViewBinding {
  /**
   * Top-level view. bind casts rootView to RelativeLayout, so a layout with any other root class
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private IncludeHeaderElement3TransparentBgBinding(@NonNull RelativeLayout root,
      @NonNull ImageView btnLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llRight,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnLeft = btnLeft;
    this.ivRight = ivRight;
    this.llRight = llRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeHeaderElement3TransparentBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes go unused until the caller adds the view
    // with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderElement3TransparentBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. The parent, when given, only
    // supplies layout params, and attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.include_header_element3_transparent_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderElement3TransparentBgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The lookup order decides which id is reported: id is set before each search, and a break
    // leaves it at the first absent view.
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null views.
      return new IncludeHeaderElement3TransparentBgBinding((RelativeLayout) rootView, btnLeft,
          ivRight, llRight, tvRight, tvTitle);
    }
    // getResourceName converts the numeric id to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
