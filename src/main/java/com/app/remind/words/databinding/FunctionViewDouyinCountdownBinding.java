/*
 * Wraps one inflated countdown layout with a LinearLayout root and gives callers typed references
 * to its four required child views. Both inflate methods inflate the layout and pass its root to
 * bind. bind finds each child by id and builds the holder only when all four exist. Otherwise it
 * throws, naming the first missing id. The fields are set once in the private constructor, so a
 * holder always matches the view tree it was bound to.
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
import com.valrivio.library.widget.shape.ShapeLinearLayout;

public final class FunctionViewDouyinCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivBack;

  /**
   * Despite its name this is a child view with its own id, not the layout root; the root is the
   * private field returned by getRoot.
   */
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvCountDownText;

  @NonNull
  public final TextView tvTitle;

  private FunctionViewDouyinCountdownBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack,
      @NonNull ShapeLinearLayout rootView, @NonNull TextView tvCountDownText,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.tvCountDownText = tvCountDownText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FunctionViewDouyinCountdownBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The trailing underscore is needed because the parameter already holds the name rootView.
      ShapeLinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvCountDownText;
      TextView tvCountDownText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's LinearLayout root; any other view type
      // throws ClassCastException here.
      return new FunctionViewDouyinCountdownBinding((LinearLayout) rootView, ivBack, rootView_,
          tvCountDownText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FunctionViewDouyinCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionViewDouyinCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root while still using parent
    // to build its layout params. Attaching by hand afterwards means bind gets that root rather
    // than the parent.
    View root = inflater.inflate(R.layout.function_view_douyin_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
