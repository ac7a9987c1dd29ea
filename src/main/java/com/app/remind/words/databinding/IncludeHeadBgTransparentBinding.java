/*
 * Holds typed references to the ten required children of a layout with a LinearLayout root: two
 * ImageViews, two LinearLayouts and six TextViews. bind resolves them by id in field order, from
 * btn_left to view_base_line, and throws NullPointerException naming the first missing id. inflate
 * feeds bind a freshly inflated tree. Several fields with similar names, such as rightText,
 * textRight and tvRight, are each tied to a different id, so callers must pick the field whose id
 * they mean.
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

public final class IncludeHeadBgTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a TextView, so the view with id view_base_line must be a TextView or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final TextView viewBaseLine;

  /**
   * Six parameters share the TextView type, so bind must pass arguments in exactly this order. A
   * swap would compile but wire the wrong views.
   */
  private IncludeHeadBgTransparentBinding(@NonNull LinearLayout root, @NonNull ImageView btnLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout linRight, @NonNull LinearLayout llRight,
      @NonNull TextView rightText, @NonNull TextView textRight, @NonNull TextView tvCancel,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView viewBaseLine) {
    this.root = root;
    this.btnLeft = btnLeft;
    this.ivRight = ivRight;
    this.linRight = linRight;
    this.llRight = llRight;
    this.rightText = rightText;
    this.textRight = textRight;
    this.tvCancel = tvCancel;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewBaseLine = viewBaseLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeHeadBgTransparentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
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

      id = R.id.lin_right;
      LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      // This is the last lookup, so getting past it means all ten children were found.
      id = R.id.view_base_line;
      TextView viewBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseLine == null) {
        break missingId;
      }

      return new IncludeHeadBgTransparentBinding((LinearLayout) rootView, btnLeft, ivRight,
          linRight, llRight, rightText, textRight, tvCancel, tvRight, tvTitle, viewBaseLine);
    }
    // Worked case: btn_left through tv_cancel resolve but tv_right does not. id still holds
    // R.id.tv_right, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeHeadBgTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent must stay false on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadBgTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.include_head_bg_transparent, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
