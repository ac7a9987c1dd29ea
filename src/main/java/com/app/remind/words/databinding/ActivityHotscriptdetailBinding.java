/*
 * Gives typed access to the views of the activity_hotscriptdetail layout, using the same
 * inflate-then-bind sequence as the other bindings. bind looks up eight required children in turn:
 * two image views, a frame layout, two ShapeTextViews, two text views and a DrawableTextView. It
 * stops at the first missing one with a NullPointerException that carries its resource name.
 * getRoot returns the LinearLayout at the top of the tree.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityHotscriptdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final FrameLayout flVideoLayout;

  @NonNull
  public final ImageView ivCoverPlayButton;

  @NonNull
  public final ShapeTextView tvCopyScript;

  @NonNull
  public final ShapeTextView tvDownLoadVideo;

  @NonNull
  public final TextView tvScriptContent;

  @NonNull
  public final DrawableTextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding exists only after bind has found every view. Fields are final and cannot
   * later be swapped for other views.
   */
  private ActivityHotscriptdetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeft,
      @NonNull FrameLayout flVideoLayout, @NonNull ImageView ivCoverPlayButton,
      @NonNull ShapeTextView tvCopyScript, @NonNull ShapeTextView tvDownLoadVideo,
      @NonNull TextView tvScriptContent, @NonNull DrawableTextView tvShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.flVideoLayout = flVideoLayout;
    this.ivCoverPlayButton = ivCoverPlayButton;
    this.tvCopyScript = tvCopyScript;
    this.tvDownLoadVideo = tvDownLoadVideo;
    this.tvScriptContent = tvScriptContent;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotscriptdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached tree that the caller adds later, for
    // example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotscriptdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; attaching happens separately below, so the
    // value passed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_hotscriptdetail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotscriptdetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each assignment to id comes before its lookup, so on a break id identifies exactly the view
    // that returned null. The lookups for tvCopyScript and tvDownLoadVideo expect ShapeTextView
    // instances.
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.flVideoLayout;
      FrameLayout flVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flVideoLayout == null) {
        break missingId;
      }

      id = R.id.ivCoverPlayButton;
      ImageView ivCoverPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPlayButton == null) {
        break missingId;
      }

      id = R.id.tvCopyScript;
      ShapeTextView tvCopyScript = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyScript == null) {
        break missingId;
      }

      id = R.id.tvDownLoadVideo;
      ShapeTextView tvDownLoadVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoadVideo == null) {
        break missingId;
      }

      id = R.id.tvScriptContent;
      TextView tvScriptContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScriptContent == null) {
        break missingId;
      }

      id = R.id.tvShare;
      DrawableTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // This layout uses the id tvTitle, whereas the hotscript list binding uses tv_title; the two
      // are separate resource ids.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another type throws ClassCastException before any field is
      // set.
      return new ActivityHotscriptdetailBinding((LinearLayout) rootView, btnLeft, flVideoLayout,
          ivCoverPlayButton, tvCopyScript, tvDownLoadVideo, tvScriptContent, tvShare, tvTitle);
    }
    // The resource name makes the failure readable, for instance ending in id/flVideoLayout when
    // that frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
