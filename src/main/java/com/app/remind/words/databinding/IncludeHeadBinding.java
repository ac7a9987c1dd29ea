/*
 * Binds the include_head layout to typed fields so callers can reach its views without their own
 * id lookups. Either inflate overload builds the tree and passes its root to bind, and bind can
 * also be called on a tree that is already inflated. bind looks up ten child views by id and
 * passes them, with the root, to the private constructor. Every field is final and set once there,
 * so a binding either holds all ten views or is never created.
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

public final class IncludeHeadBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts rootView to LinearLayout, so a
   * layout whose root is another class fails with ClassCastException rather than the missing-view
   * error.
   */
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
   * Read from view_base_line and typed as TextView, so the view carrying that id must be a
   * TextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView viewBaseLine;

  private IncludeHeadBinding(@NonNull LinearLayout root, @NonNull ImageView btnLeft,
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
  public static IncludeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. With no parent, LayoutInflater ignores the
    // layout_ attributes on the root, and the caller must supply layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params and the call returns
    // the layout root, which bind needs. Attaching is done separately by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Labeled block: before each lookup, id is set to the id being searched, so a break leaves id
    // naming the first absent view. Lookups run in field order; if btn_left and tv_title are both
    // absent, btn_left is reported.
    missingId: {
      id = R.id.btn_left;
      // findChildViewById searches rootView's descendants and returns null when the id is not
      // found. Its generic result is cast on assignment, so a view of the wrong class throws
      // ClassCastException.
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

      id = R.id.view_base_line;
      TextView viewBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view, so no field can hold null.
      return new IncludeHeadBinding((LinearLayout) rootView, btnLeft, ivRight, linRight, llRight,
          rightText, textRight, tvCancel, tvRight, tvTitle, viewBaseLine);
    }
    // Turns the numeric id into its full resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
