/*
 * Binds the views of one inflated LinearLayout layout to thirteen typed public fields: image
 * views, a FrameLayout, a FlowLayout, a LinearLayout, plain TextViews and ShapeTextViews. The
 * inflate overloads only produce a root view and hand it to bind, which does all the lookups.
 * Lookups run in a fixed order, and the first id that is absent stops the run and becomes the
 * subject of the thrown exception. A returned instance therefore always has every field set. The
 * fields are final and are never reassigned after construction.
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
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityScriptstoredetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout; getRoot returns it, and every other field is a descendant found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the resource ids they come from; this one is filled from
   * R.id.btn_left.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final FlowLayout tagLayout;

  @NonNull
  public final ImageView coverPlayButton;

  /**
   * Filled from R.id.llDownLoadAndImport.
   */
  @NonNull
  public final LinearLayout downloadAndImportLayout;

  /**
   * Filled from R.id.tvDate.
   */
  @NonNull
  public final TextView date;

  /**
   * This field and the three after it are ShapeTextViews, filled from tvDownLoadVideo,
   * tvDownLoadVideoCenter, tvImportScriptCenter and tvImportScriptRight in that order.
   */
  @NonNull
  public final ShapeTextView downloadVideoButton;

  @NonNull
  public final ShapeTextView downloadVideoCenterButton;

  @NonNull
  public final ShapeTextView importScriptCenterButton;

  @NonNull
  public final ShapeTextView importScriptRightButton;

  @NonNull
  public final TextView scriptContent;

  @NonNull
  public final TextView scriptTitle;

  @NonNull
  public final TextView viewCount;

  /**
   * Private; bind calls it only after all thirteen lookups have returned non-null views.
   */
  private ActivityScriptstoredetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull FrameLayout videoLayout,
      @NonNull FlowLayout tagLayout, @NonNull ImageView coverPlayButton,
      @NonNull LinearLayout downloadAndImportLayout, @NonNull TextView date,
      @NonNull ShapeTextView downloadVideoButton,
      @NonNull ShapeTextView downloadVideoCenterButton,
      @NonNull ShapeTextView importScriptCenterButton,
      @NonNull ShapeTextView importScriptRightButton, @NonNull TextView scriptContent,
      @NonNull TextView scriptTitle, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.videoLayout = videoLayout;
    this.tagLayout = tagLayout;
    this.coverPlayButton = coverPlayButton;
    this.downloadAndImportLayout = downloadAndImportLayout;
    this.date = date;
    this.downloadVideoButton = downloadVideoButton;
    this.downloadVideoCenterButton = downloadVideoCenterButton;
    this.importScriptCenterButton = importScriptCenterButton;
    this.importScriptRightButton = importScriptRightButton;
    this.scriptContent = scriptContent;
    this.scriptTitle = scriptTitle;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScriptstoredetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScriptstoredetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with true the inflater would
    // return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_scriptstoredetail, parent, false);
    // parent must be non-null whenever this flag is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScriptstoredetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      // Each lookup assigns id first, so when the null check breaks out, id already names the view
      // that was missing.
      id = R.id.btn_left;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.flVideoLayout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.flowTagLayout;
      // The generic lookup result is cast to the variable's type on assignment, so a view with
      // this id but another class throws ClassCastException instead of returning null.
      FlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.ivCoverPlayButton;
      ImageView coverPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayButton == null) {
        break missingId;
      }

      id = R.id.llDownLoadAndImport;
      LinearLayout downloadAndImportLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadAndImportLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvDownLoadVideo;
      ShapeTextView downloadVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideoButton == null) {
        break missingId;
      }

      id = R.id.tvDownLoadVideoCenter;
      ShapeTextView downloadVideoCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideoCenterButton == null) {
        break missingId;
      }

      id = R.id.tvImportScriptCenter;
      ShapeTextView importScriptCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (importScriptCenterButton == null) {
        break missingId;
      }

      id = R.id.tvImportScriptRight;
      ShapeTextView importScriptRightButton = ViewBindings.findChildViewById(rootView, id);
      if (importScriptRightButton == null) {
        break missingId;
      }

      id = R.id.tvScriptContent;
      TextView scriptContent = ViewBindings.findChildViewById(rootView, id);
      if (scriptContent == null) {
        break missingId;
      }

      id = R.id.tvScriptTitle;
      TextView scriptTitle = ViewBindings.findChildViewById(rootView, id);
      if (scriptTitle == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast requires the root view itself to
      // be a LinearLayout.
      return new ActivityScriptstoredetailBinding((LinearLayout) rootView, backButton, videoLayout,
          tagLayout, coverPlayButton, downloadAndImportLayout, date, downloadVideoButton,
          downloadVideoCenterButton, importScriptCenterButton, importScriptRightButton,
          scriptContent, scriptTitle, viewCount);
    }
    // Only the first missing id is reported. For example, if tvDate is absent, the later ids such
    // as tvViewCount are never checked, and the message names tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
