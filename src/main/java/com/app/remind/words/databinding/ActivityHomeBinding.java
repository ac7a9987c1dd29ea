/*
 * Gives typed access to the views of the activity_home layout, so callers need no findViewById
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and stops with a NullPointerException that names the first
 * one it cannot find. A finished instance holds the RelativeLayout root returned by getRoot, plus
 * five radio buttons, a radio group, a frame layout and four image views, all final and non-null.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton findTab;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivLiveStudio;

  @NonNull
  public final ImageView ivTaskReward;

  @NonNull
  public final RadioButton materialTab;

  @NonNull
  public final RadioButton meTab;

  @NonNull
  public final RadioButton scriptTab;

  @NonNull
  public final RadioGroup tabsRg;

  @NonNull
  public final RadioButton taskTab;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton findTab,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivContact,
      @NonNull ImageView ivLiveStudio, @NonNull ImageView ivTaskReward,
      @NonNull RadioButton materialTab, @NonNull RadioButton meTab,
      @NonNull RadioButton scriptTab, @NonNull RadioGroup tabsRg, @NonNull RadioButton taskTab) {
    this.rootView = rootView;
    this.findTab = findTab;
    this.frameLayout = frameLayout;
    this.ivAdd = ivAdd;
    this.ivContact = ivContact;
    this.ivLiveStudio = ivLiveStudio;
    this.ivTaskReward = ivTaskReward;
    this.materialTab = materialTab;
    this.meTab = meTab;
    this.scriptTab = scriptTab;
    this.tabsRg = tabsRg;
    this.taskTab = taskTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because inflate with true returns the
    // parent instead of the layout's own root, which bind needs. Parent is still passed so that it
    // can supply layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the view that was not found, and only a full
    // pass reaches the return. For example, with frame_layout absent, find_tab passes, id becomes
    // R.id.frame_layout, the block exits and later views are never looked up.
    missingId: {
      id = R.id.find_tab;
      RadioButton findTab = ViewBindings.findChildViewById(rootView, id);
      if (findTab == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivLiveStudio;
      ImageView ivLiveStudio = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStudio == null) {
        break missingId;
      }

      id = R.id.ivTaskReward;
      ImageView ivTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskReward == null) {
        break missingId;
      }

      id = R.id.material_tab;
      RadioButton materialTab = ViewBindings.findChildViewById(rootView, id);
      if (materialTab == null) {
        break missingId;
      }

      id = R.id.me_tab;
      RadioButton meTab = ViewBindings.findChildViewById(rootView, id);
      if (meTab == null) {
        break missingId;
      }

      id = R.id.script_tab;
      RadioButton scriptTab = ViewBindings.findChildViewById(rootView, id);
      if (scriptTab == null) {
        break missingId;
      }

      id = R.id.tabs_rg;
      RadioGroup tabsRg = ViewBindings.findChildViewById(rootView, id);
      if (tabsRg == null) {
        break missingId;
      }

      id = R.id.task_tab;
      RadioButton taskTab = ViewBindings.findChildViewById(rootView, id);
      if (taskTab == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHomeBinding((RelativeLayout) rootView, findTab, frameLayout, ivAdd,
          ivContact, ivLiveStudio, ivTaskReward, materialTab, meTab, scriptTab, tabsRg, taskTab);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/frame_layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
