/*
 * Binds the views of a layout that has a RelativeLayout root and five required children, among
 * them a RecyclerView and a CenterCropVideoView. inflate hands the inflated root to bind, which
 * looks up ivBack, ivVideoList, llVideoList, rvVideoList and videoView in that order. The
 * constructor then stores them as final fields. A lookup that returns null stops the chain and
 * raises a NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.ai.livemodules.CenterCropVideoView;

public final class LayoutNopeopleLandscapeVideoplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVideoList;

  @NonNull
  public final LinearLayout llVideoList;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final CenterCropVideoView videoView;

  private LayoutNopeopleLandscapeVideoplayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivVideoList, @NonNull LinearLayout llVideoList,
      @NonNull RecyclerView rvVideoList, @NonNull CenterCropVideoView videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivVideoList = ivVideoList;
    this.llVideoList = llVideoList;
    this.rvVideoList = rvVideoList;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNopeopleLandscapeVideoplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes produce no LayoutParams and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNopeopleLandscapeVideoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nopeople_landscape_videoplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNopeopleLandscapeVideoplayBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before searching, so a break out of this block leaves id on the first
    // view not found, and the lines after the block use it for the message.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivVideoList;
      ImageView ivVideoList = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoList == null) {
        break missingId;
      }

      id = R.id.llVideoList;
      LinearLayout llVideoList = ViewBindings.findChildViewById(rootView, id);
      if (llVideoList == null) {
        break missingId;
      }

      id = R.id.rvVideoList;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The result is cast to CenterCropVideoView at this assignment; a view of another class
      // under this id throws ClassCastException rather than breaking out.
      CenterCropVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new LayoutNopeopleLandscapeVideoplayBinding((RelativeLayout) rootView, ivBack,
          ivVideoList, llVideoList, rvVideoList, videoView);
    }
    // Only reached through a break; getResourceName renders the id as package:type/entry, giving a
    // message such as "Missing required view with ID: <package>:id/videoView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
