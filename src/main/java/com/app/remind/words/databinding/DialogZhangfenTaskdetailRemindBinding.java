/*
 * Gives typed access to the dialog_zhangfen_taskdetail_remind layout, holding its
 * ShapeLinearLayout root and the tvHomeFocus and tvVideoFocus children. inflate builds the view
 * tree and hands it to bind, which resolves both children before it constructs the binding, so a
 * returned instance has every field set.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogZhangfenTaskdetailRemindBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvHomeFocus;

  @NonNull
  public final ShapeTextView tvVideoFocus;

  private DialogZhangfenTaskdetailRemindBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvHomeFocus, @NonNull ShapeTextView tvVideoFocus) {
    this.rootView = rootView;
    this.tvHomeFocus = tvHomeFocus;
    this.tvVideoFocus = tvVideoFocus;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhangfenTaskdetailRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhangfenTaskdetailRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zhangfen_taskdetail_remind, parent, false);
    // Attaching needs a non-null parent; asking to attach with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhangfenTaskdetailRemindBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, so if both children are absent only
    // tvHomeFocus is named in the exception.
    missingId: {
      ShapeTextView tvHomeFocus = ViewBindings.findChildViewById(rootView, R.id.tvHomeFocus);
      if (tvHomeFocus == null) {
        id = R.id.tvHomeFocus;
        break missingId;
      }
      ShapeTextView tvVideoFocus = ViewBindings.findChildViewById(rootView, R.id.tvVideoFocus);
      if (tvVideoFocus == null) {
        id = R.id.tvVideoFocus;
        break missingId;
      }
      // The cast assumes the layout's root element is a ShapeLinearLayout; any other root view
      // passed to bind throws ClassCastException here.
      return new DialogZhangfenTaskdetailRemindBinding((ShapeLinearLayout) rootView, tvHomeFocus,
          tvVideoFocus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
