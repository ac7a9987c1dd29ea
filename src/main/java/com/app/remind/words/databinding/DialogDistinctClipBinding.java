/*
 * Turns the dialog_distinct_clip layout into an object with typed fields. The inflate overloads
 * create the view tree, and bind resolves six children under the root. These are the rvFrame
 * RecyclerView, three TextViews (tvClipPositionText, tvDurationTime, tvStartTime), the tvOk
 * ImageView and the tvReset DrawableTextView. They are stored with the LinearLayout root. The
 * private constructor is reached only from bind after every lookup succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;

/**
 * Only holds references. It does not set up rvFrame's adapter or layout manager, so that is left
 * to whoever uses the binding.
 */
public final class DialogDistinctClipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFrame;

  @NonNull
  public final TextView tvClipPositionText;

  @NonNull
  public final TextView tvDurationTime;

  @NonNull
  public final ImageView tvOk;

  @NonNull
  public final DrawableTextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Stores the arguments unchanged. Non-nullness is guaranteed by bind, not checked here.
   */
  private DialogDistinctClipBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFrame,
      @NonNull TextView tvClipPositionText, @NonNull TextView tvDurationTime,
      @NonNull ImageView tvOk, @NonNull DrawableTextView tvReset, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.rvFrame = rvFrame;
    this.tvClipPositionText = tvClipPositionText;
    this.tvDurationTime = tvDurationTime;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDistinctClipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDistinctClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is what comes back, then attaches manually
    // if asked. attachToParent true requires a non-null parent, otherwise addView throws.
    View root = inflater.inflate(R.layout.dialog_distinct_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDistinctClipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. When more than one view is missing, the exception names only
      // the first in this sequence.
      id = R.id.rvFrame;
      RecyclerView rvFrame = ViewBindings.findChildViewById(rootView, id);
      if (rvFrame == null) {
        break missingId;
      }

      id = R.id.tvClipPositionText;
      TextView tvClipPositionText = ViewBindings.findChildViewById(rootView, id);
      if (tvClipPositionText == null) {
        break missingId;
      }

      id = R.id.tvDurationTime;
      TextView tvDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTime == null) {
        break missingId;
      }

      id = R.id.tvOk;
      ImageView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvReset;
      DrawableTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Last lookup. Passing it means all six views were found and the constructor below can run.
      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DialogDistinctClipBinding((LinearLayout) rootView, rvFrame, tvClipPositionText,
          tvDurationTime, tvOk, tvReset, tvStartTime);
    }
    // Builds the exception text from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
