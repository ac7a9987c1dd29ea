/*
 * Binds the include_header_element3 layout, whose root must be a RelativeLayout, to typed fields.
 * inflate builds the tree and hands its root to bind. bind looks up four children by id, throws
 * NullPointerException naming the first one it cannot find, and otherwise builds the instance with
 * all fields set once.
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

public final class IncludeHeaderElement3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView btnLeft;

  /**
   * Same object as root. bind fills it by casting rootView itself, not by an id lookup, so it is
   * always identical to getRoot().
   */
  @NonNull
  public final RelativeLayout wrapper;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private IncludeHeaderElement3Binding(@NonNull RelativeLayout root, @NonNull ImageView btnLeft,
      @NonNull RelativeLayout wrapper, @NonNull ImageView ivRight, @NonNull LinearLayout llRight,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnLeft = btnLeft;
    this.wrapper = wrapper;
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
  public static IncludeHeaderElement3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied; the caller must give
    // layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderElement3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_header_element3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderElement3Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each lookup records its id before searching, so on break, id holds the first absent view in
    // the order listed.
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      // Needs no null check because rootView is the argument itself. A root of another class
      // throws ClassCastException here, before the remaining lookups run.
      RelativeLayout wrapper = (RelativeLayout) rootView;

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

      // Reached only after all four child lookups succeed. wrapper and the root argument refer to
      // the same view.
      return new IncludeHeaderElement3Binding((RelativeLayout) rootView, btnLeft, wrapper, ivRight,
          llRight, tvRight, tvTitle);
    }
    // Resolves the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
